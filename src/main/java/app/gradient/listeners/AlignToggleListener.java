/*
 * Cycles the text alignment in the text dialog on each click, keeping the activity's alignment
 * button icon, its text field and a preview TextView in step. The current step lives in the
 * activity's mode field, so it is shared with any other code that reads or writes that field.
 */
package app.gradient.listeners;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import queen.holi.photoeditor.Gradient.Activity.Editgradient;
import queen.holi.photoeditor.R;

public class AlignToggleListener implements android.view.View.OnClickListener{
    private final Editgradient activity;
    private final TextView previewView;

    public AlignToggleListener(Editgradient activity, TextView previewView) {
        this.activity = activity;
        this.previewView = previewView;
    }

    // Cycles the alignment of the text: right, then left, then center
    @Override
    public void onClick(View view) {
        // Only 0, 1 and 2 match a branch; any other mode value leaves everything unchanged on
        // click. Mode 0 moves to 1 (right), 1 to 2 (left) and 2 back to 0 (center).
        if (this.activity.mode == 0) {
            this.activity.mode = 1;
            // Each branch sets the icon to the alignment it has just applied, so the button shows
            // the current alignment.
            this.activity.gravityButton.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.alignright));
            // The editor and the preview always get the same value.
            this.activity.textEditText.setGravity(Gravity.RIGHT);
            this.previewView.setGravity(Gravity.RIGHT);
        } else if (this.activity.mode == 1) {
            this.activity.gravityButton.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.alignleft));
            this.activity.textEditText.setGravity(Gravity.LEFT);
            this.previewView.setGravity(Gravity.LEFT);
            this.activity.mode = 2;
        } else if (this.activity.mode == 2) {
            this.activity.mode = 0;
            this.activity.gravityButton.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.aligncenter));
            this.activity.textEditText.setGravity(Gravity.CENTER);
            this.previewView.setGravity(Gravity.CENTER);
        }
    }
}
