/*
 * On click, hides the soft keyboard for the edit box, then shows the color list and hides the font
 * list. This is the reverse of the panel switch in HideKeyboardClickListener.
 */
package app.ads.interstitial;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import queen.holi.photoeditor.PhotoFrame.Activity.EditActivity;

public class ShowFontPanelListener implements View.OnClickListener {

   public final EditActivity activity;

   public ShowFontPanelListener(EditActivity activity) {
   this.activity = activity;
   }

   @Override
   public void onClick(View v) {
           InputMethodManager imm =
                       (InputMethodManager)
                               activity.getSystemService(Context.INPUT_METHOD_SERVICE);
           // The edit box's window token is used, so the keyboard closes whichever view was
           // clicked.
           imm.hideSoftInputFromWindow(activity.editText.getWindowToken(), 0);
           activity.colorListLayout.setVisibility(View.VISIBLE);
           activity.fontListLayout.setVisibility(View.GONE);

   }

}
