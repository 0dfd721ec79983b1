// Stand-in for Google Mobile Ads' AdView (short name h_2): an ad service that can't be had here; an empty view whose loads get no fill.
package c.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {
    private final r videoController = new r();
    private c_2 listener;

    public h_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public r getVideoController() {
        return videoController;
    }

    // Loads the request: posts s(3) (no fill) to the listener set by the time the task runs.
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.s(3);
                }
            }
        });
    }
}
