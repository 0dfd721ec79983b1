/*
 * Forwards item clicks to activity.preloadAsset with 0 as the first argument and the clicked
 * position as the second. Long clicks are ignored.
 */
package app.ads.interstitial;

import android.view.View;

import queen.holi.photoeditor.Activites.StartActivity;
import queen.holi.photoeditor.PhotoFrame.Activity.EditActivity;

public class TabZeroClickListener implements StartActivity.ItemClickCallback {

   public final EditActivity activity;

   public TabZeroClickListener(EditActivity activity) {
   this.activity = activity;
   }

   @Override
   public void onItemLongClick(View view, int position) {}

   @Override
   public void onItemClick(View view, int position) {
           activity.preloadAsset(0, position);
   }

}
