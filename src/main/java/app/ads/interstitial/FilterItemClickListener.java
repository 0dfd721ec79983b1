/*
 * Routes item clicks from a StartActivity item callback to activity.loadFrame with the clicked
 * position. Long clicks do nothing, and an IOException from loading is only printed.
 */
package app.ads.interstitial;

import android.view.View;

import java.io.IOException;

import queen.holi.photoeditor.Activites.StartActivity;
import queen.holi.photoeditor.PhotoFrame.Activity.EditActivity;

public class FilterItemClickListener implements StartActivity.ItemClickCallback {

   public final EditActivity activity;

   public FilterItemClickListener(EditActivity activity) {
   this.activity = activity;
   }

   @Override
   public void onItemLongClick(View view, int position) {}

   @Override
   public void onItemClick(View view, int position) {
           try {
               // Keeps the catch valid even when loadFrame declares no IOException
               if (false) {
                   throw new IOException();
               }
               // The clicked position is passed unchanged as the frame index.
               activity.loadFrame(position);
           } catch (IOException e) {
               e.printStackTrace();
           }
   }

}
