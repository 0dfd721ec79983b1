// Stand-in for Google Mobile Ads' InterstitialAd (short name l): an ad service that can't be had here; every load answers no fill.
package c.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class l {
    private c_2 listener;

    public l(Context context) {
    }

    // Sets the ad unit id.
    public void d(String adUnitId) {
    }

    // Sets the listener.
    public void c(c_2 listener) {
        this.listener = listener;
    }

    // Loads the request: posts s(3) (no fill) to the listener set by the time the task runs.
    public void b(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.s(3);
                }
            }
        });
    }

    // Whether an ad is loaded; never.
    public boolean a() {
        return false;
    }

    // Shows the ad; nothing is ever loaded, so nothing happens.
    public void f() {
    }
}
