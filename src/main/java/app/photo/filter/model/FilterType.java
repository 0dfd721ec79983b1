/*
 * Gives each filter kind a fixed position, because the adapter switches on ordinals and not on
 * names, so a constant's place in the list decides which case it reaches.
 */
package app.photo.filter.model;

/**
 * The filter kinds of FilterAdapter's switch, which runs on their ordinals: the order is fixed.
 * 71 to 87 have no case; they only keep NORMAL at 88, and the ACV_ tone curves follow it.
 */
public enum FilterType {
    /**
     * Ordinals count from 0: CONTRAST is 0, GRAYSCALE is 1, and TRANSFORM2D, on its own line
     * below, is 70.
     */
    CONTRAST, GRAYSCALE, SHARPEN, SEPIA, SOBEL_EDGE_DETECTION, THREE_X_THREE_CONVOLUTION,
    FILTER_GROUP, EMBOSS, POSTERIZE, GAMMA, BRIGHTNESS, INVERT, HUE, PIXELATION, SATURATION,
    EXPOSURE, HIGHLIGHT_SHADOW, MONOCHROME, OPACITY, RGB, WHITE_BALANCE, VIGNETTE,
    BLEND_COLOR_BURN, BLEND_COLOR_DODGE, BLEND_DARKEN, BLEND_DIFFERENCE, BLEND_DISSOLVE,
    BLEND_EXCLUSION, BLEND_SOURCE_OVER, BLEND_HARD_LIGHT, BLEND_LIGHTEN, BLEND_ADD, BLEND_DIVIDE,
    BLEND_MULTIPLY, BLEND_OVERLAY, BLEND_SCREEN, BLEND_ALPHA, BLEND_COLOR, BLEND_HUE,
    BLEND_SATURATION, BLEND_LUMINOSITY, BLEND_LINEAR_BURN, BLEND_SOFT_LIGHT, BLEND_SUBTRACT,
    BLEND_CHROMA_KEY, BLEND_NORMAL, LOOKUP_AMATORKA, GAUSSIAN_BLUR, CROSSHATCH, BOX_BLUR,
    CGA_COLORSPACE, DILATION, KUWAHARA, RGB_DILATION, SKETCH, TOON, SMOOTH_TOON, BULGE_DISTORTION,
    GLASS_SPHERE, HAZE, LAPLACIAN, NON_MAXIMUM_SUPPRESSION, SPHERE_REFRACTION, SWIRL,
    WEAK_PIXEL_INCLUSION, FALSE_COLOR, COLOR_BALANCE, LEVELS_FILTER_MIN, BILATERAL_BLUR, HALFTONE,
    TRANSFORM2D,
    COLOR_MATRIX, LUMINANCE, LUMINANCE_THRESHOLD, SOBEL_THRESHOLD, SOLARIZE,
    THRESHOLD_EDGE_DETECTION, VIBRANCE, ZOOM_BLUR,
    /**
     * Each UNUSED_ name carries its own ordinal, 79 through 87. Adding, removing or moving any
     * constant above this line moves NORMAL away from 88 and shifts every ACV_ ordinal with it.
     */
    UNUSED_79, UNUSED_80, UNUSED_81, UNUSED_82, UNUSED_83, UNUSED_84, UNUSED_85, UNUSED_86, UNUSED_87,
    NORMAL,
    /**
     * The 46 tone curves take ordinals 89 (ACV_afterglow) through 134 (ACV_ivorybow). A new one
     * appended after ACV_ivorybow leaves every existing ordinal where it is.
     */
    ACV_afterglow, ACV_alice_in_wonderland, ACV_ambers, ACV_august_march, ACV_aurora,
    ACV_blood_orange, ACV_blue_poppies, ACV_blue_yellow_field, ACV_carousel, ACV_cold_desert,
    ACV_cold_heart, ACV_daisyspell, ACV_digital_film, ACV_documentary, ACV_electric,
    ACV_ghosts_in_your_head, ACV_goldvase, ACV_good_luck_charm, ACV_green_envy, ACV_humming_bees,
    ACV_hummingbirds, ACV_kiss_kiss, ACV_left_hand_blues, ACV_light_parades, ACV_lullabye,
    ACV_midnight_hour, ACV_moth_wings, ACV_old_postcards, ACV_old_postcards_ii,
    ACV_peacock_feathers, ACV_pistol, ACV_ragdoll, ACV_rivers_and_rain, ACV_rose_thorns_one,
    ACV_rose_thorns_two, ACV_set_you_free, ACV_snow_white, ACV_sparks, ACV_toes_in_the_ocean,
    ACV_twin_lungs, ACV_tz_curves_s, ACV_wild_at_heart, ACV_window_warmth, ACV_lemonpell,
    ACV_oldpoppy, ACV_ivorybow
}
