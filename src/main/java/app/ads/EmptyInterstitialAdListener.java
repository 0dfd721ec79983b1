/*
 * Supplies an InterstitialAdListener for the start screen in which every callback is empty, so
 * interstitial events are received and dropped; the constructor takes the StartActivity but keeps
 * no reference to it.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import queen.holi.photoeditor.Activites.StartActivity;

public class EmptyInterstitialAdListener implements InterstitialAdListener {
    public EmptyInterstitialAdListener(StartActivity activity) {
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
