/*
 * Click handler that starts PhotoFrameActivity and then calls the activity's own
 * showAdmobInterstitial method, not the static showInterstitialAd used by the album, gradient and
 * status listeners.
 */
package app.ads.listeners;

import android.content.Intent;
import android.view.View;

import queen.holi.photoeditor.Activites.MainActivity;
import queen.holi.photoeditor.PhotoFrame.Activity.PhotoFrameActivity;

public class MainPhotoFrameClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainPhotoFrameClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity, PhotoFrameActivity.class);
        activity.startActivity(intent);
        activity.showAdmobInterstitial();
    }
}
