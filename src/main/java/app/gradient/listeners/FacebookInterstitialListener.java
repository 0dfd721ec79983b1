/*
 * Facebook interstitial listener in which every callback is empty, so loading, errors,
 * impressions, clicks, display and dismissal all cause no action. The constructor takes the
 * activity but does not keep it.
 */
package app.gradient.listeners;

import queen.holi.photoeditor.Gradient.Activity.Editgradient;

public class FacebookInterstitialListener implements com.facebook.ads.InterstitialAdListener {
    public FacebookInterstitialListener(Editgradient activity) {
    }

    @Override // com.facebook.ads.AdListener
    public void onLoggingImpression(com.facebook.ads.Ad ad) {
    }

    /**
     * A load error is ignored here, so this listener neither logs it nor tries again.
     */
    @Override // com.facebook.ads.AdListener
    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
    }

    @Override // com.facebook.ads.AdListener
    public void onAdLoaded(com.facebook.ads.Ad ad) {
    }

    @Override // com.facebook.ads.AdListener, com.facebook.ads.InterstitialAdListener
    public void onAdClicked(com.facebook.ads.Ad ad) {
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
    }

    @Override // com.facebook.ads.InterstitialAdListener
    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
    }
}
