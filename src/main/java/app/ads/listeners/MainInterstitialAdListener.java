/*
 * Gives MainActivity an InterstitialAdListener whose callbacks, from loading and errors through
 * display, dismissal, clicks and impressions, all have empty bodies; the constructor ignores its
 * MainActivity argument and stores nothing.
 */
package app.ads.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import queen.holi.photoeditor.Activites.MainActivity;

public class MainInterstitialAdListener implements InterstitialAdListener {
    public MainInterstitialAdListener(MainActivity activity) {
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
