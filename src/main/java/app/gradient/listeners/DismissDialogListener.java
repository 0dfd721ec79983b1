/*
 * Click handler for the button that closes the sticker picker dialog.
 */
package app.gradient.listeners;

import android.view.View;

import queen.holi.photoeditor.Gradient.Activity.Editgradient;

public class DismissDialogListener implements android.view.View.OnClickListener{
    private final Editgradient activity;

    public DismissDialogListener(Editgradient activity) {
        this.activity = activity;
    }

    /**
     * Closes stickerDialog only. activity.textDialog is left as it is.
     */
    @Override
    public void onClick(View view) {
        // dismiss, not cancel, so any OnCancelListener on the dialog does not run.
        this.activity.stickerDialog.dismiss();
    }
}
