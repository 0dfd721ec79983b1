/*
 * Shows the font list in place of the colour list and hides the soft keyboard;
 * CloseKeyboardListener does the reverse.
 */
package app.gradient.listeners;

import android.content.Context;
import android.view.View;

import queen.holi.photoeditor.Gradient.Activity.Editgradient;

public class HideKeyboardClickListener implements android.view.View.OnClickListener {
    private final Editgradient activity;

    public HideKeyboardClickListener(Editgradient activity) {
        this.activity = activity;
    }

    @Override
    @android.annotation.SuppressLint("WrongConstant")
    public void onClick(View view) {
        // The keyboard is hidden through textEditText's window token, not the clicked view's, so
        // it is the text field's keyboard that closes.
        this.activity.fontListLayout.setVisibility(View.VISIBLE);
        this.activity.colorListLayout.setVisibility(View.GONE);
        ((android.view.inputmethod.InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.activity.textEditText.getWindowToken(), 0);
    }
}
