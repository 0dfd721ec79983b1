// Stand-in for Facebook Audience Network's InterstitialAdListener: the ad service can't be had here; nothing is ever displayed.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
