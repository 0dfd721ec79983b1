package app.gradient.listeners;

import android.content.DialogInterface;

import queen.holi.photoeditor.Gradient.Activity.Editgradient;

public class BackKeyListener implements DialogInterface.OnKeyListener {
    private final Editgradient activity;

    public BackKeyListener(Editgradient activity) {
        this.activity = activity;
    }

    // Cancels the dialog when the back key is released
    @Override public boolean onKey(android.content.DialogInterface dialogInterface, int i, android.view.KeyEvent keyEvent) {
        // Only a finished back press counts.
        // Other keys are passed on.
        if (i != android.view.KeyEvent.KEYCODE_BACK || keyEvent.getAction() != android.view.KeyEvent.ACTION_UP || keyEvent.isCanceled()) {
            return false;
        }
        this.activity.textDialog.cancel();
        return true;
    }
}
