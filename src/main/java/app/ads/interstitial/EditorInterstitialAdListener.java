/*
 * Receives interstitial ad callbacks from the Facebook Audience Network SDK and does nothing with
 * any of them. The constructor drops its activity argument, so the listener keeps no state between
 * callbacks.
 */
package app.ads.interstitial;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import queen.holi.photoeditor.PhotoFrame.Activity.PhotoFrameActivity;

public class EditorInterstitialAdListener implements InterstitialAdListener {

    public EditorInterstitialAdListener(PhotoFrameActivity activity) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
