/*
 * On click, forces the soft keyboard open for the edit box and hides both the font list and the
 * color list. Neither panel then shares the screen with the keyboard.
 */
package app.ads.interstitial;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import queen.holi.photoeditor.PhotoFrame.Activity.EditActivity;

public class ShowKeyboardClickListener implements View.OnClickListener {

   public final EditActivity activity;

   public ShowKeyboardClickListener(EditActivity activity) {
   this.activity = activity;
   }

   @SuppressLint("WrongConstant")
   @Override
   public void onClick(View v) {
           final InputMethodManager imm =
                       (InputMethodManager)
                               activity.getSystemService(Context.INPUT_METHOD_SERVICE);
           // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, as the other panel
           // listeners do with hideSoftInputFromWindow.
           imm.showSoftInput(activity.editText, InputMethodManager.SHOW_FORCED);
           activity.fontListLayout.setVisibility(View.GONE);
           activity.colorListLayout.setVisibility(View.GONE);
   }

}
