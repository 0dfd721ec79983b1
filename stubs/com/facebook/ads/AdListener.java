// Stand-in for Facebook Audience Network's AdListener: the ad service can't be had here; only onError is ever called (no fill).
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
