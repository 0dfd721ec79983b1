package app.ads.listeners;

import com.google.android.gms.ads.VideoController;

import queen.holi.photoeditor.Activites.MainActivity;

/**
 * Only onVideoEnd() is overridden, with an empty body, and the activity argument is not kept.
 */
public class MainAdmobLoadListener extends VideoController.VideoLifecycleCallbacks {

    public MainAdmobLoadListener(MainActivity activity) {
    }

    @Override
    public void onVideoEnd() {

    }
}
