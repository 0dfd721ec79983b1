/*
 * Click handler that starts WishesActivity and then calls showAdmobInterstitial on the held
 * MainActivity, the same ad call the photo frame button makes, after the launch intent is sent.
 */
package app.ads.listeners;

import android.content.Intent;
import android.view.View;

import queen.holi.photoeditor.Activites.MainActivity;
import queen.holi.photoeditor.Wishes.Activity.WishesActivity;

public class MainWishesClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainWishesClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity, WishesActivity.class);
        activity.startActivity(intent);
        activity.showAdmobInterstitial();
    }
}
