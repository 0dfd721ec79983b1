/*
 * Counterpart to CloseKeyboardListener and HideKeyboardClickListener, which each hide the keyboard
 * and show one list.
 */
package app.gradient.listeners;

import android.content.Context;
import android.view.View;

import queen.holi.photoeditor.Gradient.Activity.Editgradient;

public class ShowKeyboardClickListener implements android.view.View.OnClickListener{
    private final Editgradient activity;

    public ShowKeyboardClickListener(Editgradient activity) {
        this.activity = activity;
    }

    /**
     * Forces the soft keyboard up for textEditText (SHOW_FORCED) and hides both option
     * lists so neither covers it.
     */
    @Override
    @android.annotation.SuppressLint("WrongConstant")
    public void onClick(View view) {
        ((android.view.inputmethod.InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.activity.textEditText, android.view.inputmethod.InputMethodManager.SHOW_FORCED);
        // With both lists hidden, the next tap on the colour or font button shows one of them
        // again.
        this.activity.fontListLayout.setVisibility(View.GONE);
        this.activity.colorListLayout.setVisibility(View.GONE);
    }
}
