/*
 * Runnable that, when run, hands its stored SplashActivity to the static openStartAndFinish on
 * whichever thread executes it.
 */
package app.ads.listeners;

import queen.holi.photoeditor.Activites.SplashActivity;

public class SplashDelayTask implements Runnable {

    public final SplashActivity activity;

    public SplashDelayTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.openStartAndFinish(activity);
    }
}
