/*
 * Dismisses the static sticker dialog held by EditActivity on click. The constructor keeps no
 * reference to the activity it receives.
 */
package app.ads.interstitial;

import android.view.View;

import queen.holi.photoeditor.PhotoFrame.Activity.EditActivity;

public class DismissDialogClickListener implements View.OnClickListener {

   public DismissDialogClickListener(EditActivity activity) {
   }

   @Override
   public void onClick(View v) {
           EditActivity.stickerDialog.dismiss();


   }

}
