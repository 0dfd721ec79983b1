/*
 * Hides the soft keyboard for the text field and shows the colour list in place of the font list.
 */
package app.gradient.listeners;

import android.content.Context;
import android.view.View;

import queen.holi.photoeditor.Gradient.Activity.Editgradient;

public class CloseKeyboardListener implements android.view.View.OnClickListener{
    private final Editgradient activity;

    public CloseKeyboardListener(Editgradient activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ((android.view.inputmethod.InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.activity.textEditText.getWindowToken(), 0);
        // One list is shown and the other hidden, so only one option panel is on screen;
        // HideKeyboardClickListener does the reverse.
        this.activity.colorListLayout.setVisibility(View.VISIBLE);
        this.activity.fontListLayout.setVisibility(View.GONE);
    }
}
