/*
 * Handles the callbacks of a sticker added from the sticker picker. Selecting moves edit mode from
 * the activity's current sticker to this one, and bringing it to front moves it to the end of
 * textViews. Deleting removes the sticker this listener was built for from textViews and from the
 * main image layout.
 */
package app.ads.interstitial;

import queen.holi.photoeditor.PhotoFrame.Activity.EditActivity;
import queen.holi.photoeditor.stickerView.StickerView;

public class StickerActionListener implements StickerView.StickerListener {

   public final EditActivity activity;
   public final StickerView sticker;

   public StickerActionListener(EditActivity activity, StickerView sticker) {
   this.activity = activity;
   this.sticker = sticker;
   }

   @Override
   public void onSelect(StickerView stickerView) {
           // activity.stickerView must already be set here, since it is used without a null check.
           activity.stickerView.setInEdit(false);
           activity.stickerView = stickerView;
           stickerView.setInEdit(true);
   }

   @Override
   public void onBringToFront(StickerView stickerView) {
           int lastIndex = activity.textViews.indexOf(stickerView);
           // A sticker already at the end is left alone; otherwise [a, b, c] with a becomes [b, c,
           // a]. Only the list order changes, not the order of views in the layout.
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
