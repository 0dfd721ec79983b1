package app.ads.listeners;

import com.google.android.gms.ads.AdListener;

import queen.holi.photoeditor.Activites.MainActivity;

/**
 * Only onAdFailedToLoad(int) is overridden, with an empty body, and the activity argument is not kept.
 */
public class MainAdmobErrorListener extends AdListener {

    public MainAdmobErrorListener(MainActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(int i) {

    }
}
