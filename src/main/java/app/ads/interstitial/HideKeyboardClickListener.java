/*
 * On click, shows the font list, hides the color list and hides the soft keyboard for the edit
 * box, so only the font panel stays on screen.
 */
package app.ads.interstitial;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import queen.holi.photoeditor.PhotoFrame.Activity.EditActivity;

public class HideKeyboardClickListener implements View.OnClickListener {

   public final EditActivity activity;

   public HideKeyboardClickListener(EditActivity activity) {
   this.activity = activity;
   }

   @SuppressLint("WrongConstant")
   @Override
   public void onClick(View v) {

           // One panel is set VISIBLE and the other GONE, which keeps the two panels from showing
           // at once.
           activity.fontListLayout.setVisibility(View.VISIBLE);
           activity.colorListLayout.setVisibility(View.GONE);

           InputMethodManager imm =
                       (InputMethodManager)
                               activity.getSystemService(Context.INPUT_METHOD_SERVICE);
           imm.hideSoftInputFromWindow(activity.editText.getWindowToken(), 0);

   }

}
