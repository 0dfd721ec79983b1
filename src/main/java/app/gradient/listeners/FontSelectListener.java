/*
 * Loads the font chosen in the font list from the app's assets and applies it to the text field
 * and the preview. It also stores the font in the activity's typeface field, where
 * ApplyTextListener reads it.
 */
package app.gradient.listeners;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import queen.holi.photoeditor.Gradient.Activity.Editgradient;

public class FontSelectListener implements android.widget.AdapterView.OnItemClickListener{
    private final Editgradient activity;
    private final TextView textView;

    public FontSelectListener(Editgradient activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onItemClick(android.widget.AdapterView<?> adapterView, View view, int i, long j) {
        // List positions must match the fontPaths indexes. A new Typeface is built from assets on
        // every tap, even when the same font is tapped again.
        this.activity.typeface = Typeface.createFromAsset(this.activity.getAssets(), this.activity.fontPaths[i]);
        this.activity.textEditText.setTypeface(this.activity.typeface);
        this.textView.setTypeface(this.activity.typeface);
    }
}
