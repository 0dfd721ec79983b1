package app.ads.interstitial;

import android.content.DialogInterface;
import android.view.KeyEvent;

import queen.holi.photoeditor.PhotoFrame.Activity.EditActivity;

public class DialogBackKeyListener implements DialogInterface.OnKeyListener {

   public final EditActivity activity;

   public DialogBackKeyListener(EditActivity activity) {
   this.activity = activity;
   }

   @Override
   public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
           // Reacts only to a back key release that was not canceled, so one press cancels
           // dialogAddText once. Other keys return false and pass through.
           if (keyCode == KeyEvent.KEYCODE_BACK
                       && event.getAction() == KeyEvent.ACTION_UP
                       && !event.isCanceled()) {
               activity.dialogAddText.cancel();
               return true;
           }
           return false;
   }

}
