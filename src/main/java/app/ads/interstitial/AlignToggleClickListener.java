/*
 * Cycles the text alignment used in the add-text dialog. Each click keeps the shared alignment
 * value, the toggle icon, the edit box and the preview TextView in step.
 */
package app.ads.interstitial;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import queen.holi.photoeditor.PhotoFrame.Activity.EditActivity;
import queen.holi.photoeditor.R;

/**
 * Keeps the activity whose alignment, gravityView and editText it changes, and the preview it
 * aligns along with them.
 */
public class AlignToggleClickListener implements View.OnClickListener {

   public final EditActivity activity;
   public final TextView preview;

   public AlignToggleClickListener(EditActivity activity, TextView preview) {
   this.activity = activity;
   this.preview = preview;
   }

   @Override
   public void onClick(View v) {
           // alignment cycles 0 → 1 → 2 → 0, giving right, then left, then center alignment.
           // Each step updates the icon, editText and preview together. Any other value leaves
           // everything unchanged.
           if (activity.alignment == 0) {
               activity.alignment = 1;
               activity.gravityView.setImageDrawable(
                           activity.getResources().getDrawable(R.drawable.alignright));
               activity.editText.setGravity(Gravity.RIGHT);
               preview.setGravity(Gravity.RIGHT);
           } else {
               if (activity.alignment == 1) {
                   activity.gravityView.setImageDrawable(
                               activity.getResources().getDrawable(R.drawable.alignleft));
                   activity.editText.setGravity(Gravity.LEFT);
                   preview.setGravity(Gravity.LEFT);
                   // In this branch the counter is set after the views are updated, while the
                   // other branches set it first. Nothing reads it in between, so the order has no
                   // effect.
                   activity.alignment = 2;
               } else {
                   if (activity.alignment == 2) {
                       activity.alignment = 0;
                       activity.gravityView.setImageDrawable(
                                   activity.getResources().getDrawable(R.drawable.aligncenter));
                       activity.editText.setGravity(Gravity.CENTER);
                       preview.setGravity(Gravity.CENTER);
                   }
               }
           }

   }

}
