package app.gradient.listeners;

import queen.holi.photoeditor.Gradient.Activity.Editgradient;

/**
 * The activity argument is not kept. Only s and C act, and each writes one log line.
 */
public class AdmobInterstitialListener extends c.c.b.a.a.c_2 {
    public AdmobInterstitialListener(Editgradient activity) {
    }

    @Override
    public void z() {
    }

    @Override
    public void n() {
    }

    @Override
    public void s(int i) {
        android.util.Log.e("TAG Admob", "The interstitial wasn't loaded yet :" + i);
    }

    @Override
    public void C() {
        android.util.Log.e("TAG Admob", "The interstitial loaded.");
    }

    @Override
    public void D() {
    }
}
