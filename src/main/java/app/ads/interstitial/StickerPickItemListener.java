/*
 * Adds the sticker image picked from the sticker dialog to the main image layout as a new
 * StickerView. The new sticker becomes the selected one in edit mode and is recorded in textViews,
 * and then the dialog closes.
 */
package app.ads.interstitial;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import queen.holi.photoeditor.PhotoFrame.Activity.EditActivity;
import queen.holi.photoeditor.stickerView.StickerView;

public class StickerPickItemListener implements AdapterView.OnItemClickListener {

   public final EditActivity activity;

   public StickerPickItemListener(EditActivity activity) {
   this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
           // position indexes stickerImages, so the picker's item order must match that list.
           final int resId = activity.stickerImages.get(position);

           final StickerView stickerView = new StickerView(activity);
           stickerView.setImageResource(resId);
           // The listener is built with this sticker, so its delete callback removes exactly this
           // view.
           stickerView.setOperationListener(new StickerActionListener(activity, stickerView));
           // MATCH_PARENT in both directions lets the sticker view span the whole image layout.
           RelativeLayout.LayoutParams layoutParams =
                       new RelativeLayout.LayoutParams(
                               RelativeLayout.LayoutParams.MATCH_PARENT,
                               RelativeLayout.LayoutParams.MATCH_PARENT);

           activity.mainImageLayout.addView(stickerView, layoutParams);
           activity.textViews.add((View) stickerView);
           // No sticker is selected before the first one is added, hence the null check.
           if (activity.stickerView != null) {
               activity.stickerView.setInEdit(false);
           }
           activity.stickerView = stickerView;
           stickerView.setInEdit(true);
           // Close the sticker dialog
           EditActivity.stickerDialog.dismiss();

   }

}
