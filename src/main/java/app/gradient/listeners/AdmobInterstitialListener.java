package app.gradient.listeners;

import queen.holi.photoeditor.Gradient.Activity.Editgradient;

/**
 * The activity argument is not kept. Only onAdFailedToLoad and onAdLoaded act, and each writes one
 * log line.
 */
public class AdmobInterstitialListener extends com.google.android.gms.ads.AdListener {
    public AdmobInterstitialListener(Editgradient activity) {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdFailedToLoad(int i) {
        android.util.Log.e("TAG Admob", "The interstitial wasn't loaded yet :" + i);
    }

    @Override
    public void onAdLoaded() {
        android.util.Log.e("TAG Admob", "The interstitial loaded.");
    }

    @Override
    public void onAdClicked() {
    }
}
