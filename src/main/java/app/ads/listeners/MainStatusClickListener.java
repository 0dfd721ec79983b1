/*
 * Click handler that launches Status_Activity from the held MainActivity and afterwards passes
 * that activity to the static MainActivity.showInterstitialAd, the same start-then-ad order as the
 * album and gradient buttons.
 */
package app.ads.listeners;

import android.content.Intent;
import android.view.View;

import queen.holi.photoeditor.Activites.MainActivity;
import queen.holi.photoeditor.Activites.Status_Activity;

public class MainStatusClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainStatusClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity, Status_Activity.class);
        activity.startActivity(intent);
        MainActivity.showInterstitialAd(activity);
    }
}
