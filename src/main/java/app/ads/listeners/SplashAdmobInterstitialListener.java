package app.ads.listeners;

import android.util.Log;

import c.c.b.a.a.c_2;

import queen.holi.photoeditor.Activites.SplashActivity;

/**
 * Only s and C do anything, and they only write to Log.e. n, z and D are empty, and the activity
 * argument is not kept.
 */
public class SplashAdmobInterstitialListener extends c_2 {

    public SplashAdmobInterstitialListener(SplashActivity activity) {
    }

    @Override
    public void n() {

    }

    @Override
    public void s(int i) {
        // Called when the interstitial fails to load.
        Log.e("TAG Admob", "The interstitial wasn't loaded yet :" + i );
    }

    @Override
    public void z() {
    }

    @Override
    public void C() {
        // Called when an interstitial ad is loaded.
        Log.e("TAG Admob", "The interstitial loaded.");
    }

    @Override
    public void D() {
    }
}
