/*
 * Passes a tap on an item in one asset list to the activity's loadAssetEntry, with 0 as the first
 * argument and the tapped position; long presses are ignored.
 */
package app.gradient.listeners;

import android.view.View;

import queen.holi.photoeditor.Activites.StartActivity;
import queen.holi.photoeditor.Gradient.Activity.Editgradient;

public class PrimaryToolClickListener implements StartActivity.ItemClickCallback {
    private final Editgradient activity;

    public PrimaryToolClickListener(Editgradient activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int i) {
        // SecondaryToolClickListener makes the same call with 1, so the first argument tells the
        // two lists apart.
        this.activity.loadAssetEntry(0, i);
    }
    @Override public void onItemLongClick(View view, int i) {}
}
