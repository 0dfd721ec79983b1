// Stand-in for Facebook Audience Network's AdSize: the ad service can't be had here; only the banner size the app names.
package com.facebook.ads;

public class AdSize {
    // Full-width banner, 50dp high.
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
