package app.ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

import queen.holi.photoeditor.Activites.SplashActivity;

/**
 * Only onAdFailedToLoad and onAdLoaded do anything, and they only write to Log.e. onAdOpened,
 * onAdClosed and onAdClicked are empty, and the activity argument is not kept.
 */
public class SplashAdmobInterstitialListener extends AdListener {

    public SplashAdmobInterstitialListener(SplashActivity activity) {
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdFailedToLoad(int i) {
        // Called when the interstitial fails to load.
        Log.e("TAG Admob", "The interstitial wasn't loaded yet :" + i );
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLoaded() {
        // Called when an interstitial ad is loaded.
        Log.e("TAG Admob", "The interstitial loaded.");
    }

    @Override
    public void onAdClicked() {
    }
}
