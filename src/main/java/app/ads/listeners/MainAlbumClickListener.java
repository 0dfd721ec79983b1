/*
 * Click handler that opens the Album activity from the held MainActivity and then calls
 * MainActivity.showInterstitialAd, so the new screen is requested before the interstitial call
 * runs.
 */
package app.ads.listeners;

import android.content.Intent;
import android.view.View;

import queen.holi.photoeditor.Activites.MainActivity;
import queen.holi.photoeditor.MyWork.Activity.Album;

public class MainAlbumClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainAlbumClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity, Album.class);
        activity.startActivity(intent);
        MainActivity.showInterstitialAd(activity);
    }
}
