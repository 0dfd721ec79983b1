/*
 * Builds the fixed list of photo filters the editor offers, through one shared instance. Each
 * entry pairs a string id with a FilterType and a raw resource. Callers get the instance from
 * getInstance and then call getFilters, which rebuilds the whole list on every call.
 */
package app.filter.adapter;

import java.util.ArrayList;
import java.util.List;

import app.photo.filter.model.FilterType;
import queen.holi.photoeditor.R;

public class FilterRepository {

    /**
     * Public and static, so any code can read or replace the shared instance directly, bypassing
     * getInstance.
     */
    public static FilterRepository instance;

    /**
     * Creates the instance lazily on the first call. The outer null check avoids taking the lock
     * once the instance exists. The inner check inside the lock stops two threads that both passed
     * the outer check from each creating and assigning an instance.
     */
    public static FilterRepository getInstance() {
        if (instance == null) {
            synchronized (FilterRepository.class) {
                if (instance == null) {
                    instance = new FilterRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Returns a new mutable ArrayList of 46 entries on each call, so a caller that edits its copy
     * does not affect later calls. Ids run "1" to "46" in insertion order, so an entry's id is its
     * list index plus one. For example, index 0 is "1" with NORMAL, and index 45 is "46" with
     * ACV_ivorybow. Every entry passes 0 as the third argument. Each ACV_ type is paired with the
     * raw resource of the matching name.
     */
    public List<FilterItem> getFilters() {
        List<FilterItem> items = new ArrayList<>();

        // The first entry uses FilterType.NORMAL but still references R.raw.afterglow, the same
        // resource as entry "2".
        items.add(new FilterItem("1", FilterType.NORMAL, 0, R.raw.afterglow));
        items.add(new FilterItem("2", FilterType.ACV_afterglow, 0, R.raw.afterglow));
        items.add(new FilterItem("3", FilterType.ACV_alice_in_wonderland, 0, R.raw.alice_in_wonderland));
        items.add(new FilterItem("4", FilterType.ACV_ambers, 0, R.raw.ambers));
        items.add(new FilterItem("5", FilterType.ACV_august_march, 0, R.raw.august_march));
        items.add(new FilterItem("6", FilterType.ACV_aurora, 0, R.raw.aurora));
        items.add(new FilterItem("7", FilterType.ACV_blood_orange, 0, R.raw.blood_orange));
        items.add(new FilterItem("8", FilterType.ACV_blue_poppies, 0, R.raw.blue_poppies));
        items.add(new FilterItem("9", FilterType.ACV_carousel, 0, R.raw.carousel));
        items.add(new FilterItem("10", FilterType.ACV_cold_desert, 0, R.raw.cold_desert));
        items.add(new FilterItem("11", FilterType.ACV_cold_heart, 0, R.raw.cold_heart));
        items.add(new FilterItem("12", FilterType.ACV_digital_film, 0, R.raw.digital_film));
        items.add(new FilterItem("13", FilterType.ACV_documentary, 0, R.raw.documentary));
        items.add(new FilterItem("14", FilterType.ACV_electric, 0, R.raw.electric));
        items.add(new FilterItem("15", FilterType.ACV_ghosts_in_your_head, 0, R.raw.ghosts_in_your_head));
        items.add(new FilterItem("16", FilterType.ACV_good_luck_charm, 0, R.raw.good_luck_charm));
        items.add(new FilterItem("17", FilterType.ACV_green_envy, 0, R.raw.green_envy));
        items.add(new FilterItem("18", FilterType.ACV_humming_bees, 0, R.raw.humming_bees));
        items.add(new FilterItem("19", FilterType.ACV_hummingbirds, 0, R.raw.hummingbirds));
        items.add(new FilterItem("20", FilterType.ACV_kiss_kiss, 0, R.raw.kiss_kiss));
        items.add(new FilterItem("21", FilterType.ACV_left_hand_blues, 0, R.raw.left_hand_blues));
        items.add(new FilterItem("22", FilterType.ACV_light_parades, 0, R.raw.light_parades));
        items.add(new FilterItem("23", FilterType.ACV_lullabye, 0, R.raw.lullabye));
        items.add(new FilterItem("24", FilterType.ACV_midnight_hour, 0, R.raw.midnight_hour));
        items.add(new FilterItem("25", FilterType.ACV_moth_wings, 0, R.raw.moth_wings));
        items.add(new FilterItem("26", FilterType.ACV_old_postcards, 0, R.raw.old_postcards));
        items.add(new FilterItem("27", FilterType.ACV_old_postcards_ii, 0, R.raw.old_postcards_ii));
        items.add(new FilterItem("28", FilterType.ACV_peacock_feathers, 0, R.raw.peacock_feathers));
        items.add(new FilterItem("29", FilterType.ACV_pistol, 0, R.raw.pistol));
        items.add(new FilterItem("30", FilterType.ACV_ragdoll, 0, R.raw.ragdoll));
        items.add(new FilterItem("31", FilterType.ACV_rivers_and_rain, 0, R.raw.rivers_and_rain));
        items.add(new FilterItem("32", FilterType.ACV_rose_thorns_one, 0, R.raw.rose_thorns_one));
        items.add(new FilterItem("33", FilterType.ACV_rose_thorns_two, 0, R.raw.rose_thorns_two));
        items.add(new FilterItem("34", FilterType.ACV_set_you_free, 0, R.raw.set_you_free));
        items.add(new FilterItem("35", FilterType.ACV_snow_white, 0, R.raw.snow_white));
        items.add(new FilterItem("36", FilterType.ACV_sparks, 0, R.raw.sparks));
        items.add(new FilterItem("37", FilterType.ACV_toes_in_the_ocean, 0, R.raw.toes_in_the_ocean));
        items.add(new FilterItem("38", FilterType.ACV_twin_lungs, 0, R.raw.twin_lungs));
        items.add(new FilterItem("39", FilterType.ACV_tz_curves_s, 0, R.raw.tz_curves_s));
        items.add(new FilterItem("40", FilterType.ACV_wild_at_heart, 0, R.raw.wild_at_heart));
        items.add(new FilterItem("41", FilterType.ACV_window_warmth, 0, R.raw.window_warmth));

        // Ids continue from "41" in the block above, so the numbering stays contiguous across both
        // groups.
        items.add(new FilterItem("42", FilterType.ACV_daisyspell, 0, R.raw.daisyspell));
        items.add(new FilterItem("43", FilterType.ACV_goldvase, 0, R.raw.goldvase));
        items.add(new FilterItem("44", FilterType.ACV_lemonpell, 0, R.raw.lemonpell));
        items.add(new FilterItem("45", FilterType.ACV_oldpoppy, 0, R.raw.oldpoppy));
        items.add(new FilterItem("46", FilterType.ACV_ivorybow, 0, R.raw.ivorybow));

        return items;
    }
}
