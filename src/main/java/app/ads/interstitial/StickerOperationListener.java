/*
 * Handles the callbacks of a text sticker made by AddTextStickerClickListener. Selection hands
 * edit mode from the activity's current sticker to the chosen one, and bring-to-front moves that
 * sticker to the end of textViews. Delete removes the constructor's sticker from textViews and
 * from the main image layout.
 */
package app.ads.interstitial;

import queen.holi.photoeditor.PhotoFrame.Activity.EditActivity;
import queen.holi.photoeditor.stickerView.StickerView;

public class StickerOperationListener implements StickerView.StickerListener {

   public final EditActivity activity;
   public final StickerView sticker;

   public StickerOperationListener(EditActivity activity, StickerView sticker) {
   this.activity = activity;
   this.sticker = sticker;
   }

   @Override
   public void onSelect(StickerView stickerView) {
           // This needs activity.stickerView to be non-null, because it is dereferenced directly.
           activity.stickerView.setInEdit(false);
           activity.stickerView = stickerView;
           stickerView.setInEdit(true);
   }

   @Override
   public void onBringToFront(StickerView stickerView) {
           int lastIndex = activity.textViews.indexOf(stickerView);
           // Nothing changes when the sticker is already last; for [a, b, c], bringing b forward
           // gives [a, c, b]. The layout's own view order is not touched.
           if (lastIndex == activity.textViews.size() - 1) {
               return;
           }
           StickerView second = (StickerView) activity.textViews.remove(lastIndex);
           activity.textViews.add(activity.textViews.size(), second);
   }

   @Override
   public void onDelete() {
           activity.textViews.remove(sticker);
           activity.mainImageLayout.removeView(sticker);
   }

}
