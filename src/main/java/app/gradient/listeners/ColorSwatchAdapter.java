/*
 * Draws each colour in a swatch list as a blank 80 by 80 square filled with that colour. The
 * parent ArrayAdapter builds each row from the given layout id and list, but the fill colour is
 * read from the separate colorList at the same position, so the two lists must match in order and
 * length.
 */
package app.gradient.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import queen.holi.photoeditor.Gradient.Activity.Editgradient;

public class ColorSwatchAdapter extends ArrayAdapter<Integer> {
    private final ArrayList colorList;

    public ColorSwatchAdapter(Editgradient activity, Context context, int i, List<Integer> list, ArrayList arrayList) {
        super(context, i, list);
        this.colorList = arrayList;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The cast needs the row layout passed to the constructor to be a TextView.
        TextView textView = (TextView) super.getView(i, view, viewGroup);
        // Each colorList element must be an Integer, or the cast throws.
        textView.setBackgroundColor((Integer) this.colorList.get(i));
        textView.setText("");

        textView.setLayoutParams(new AbsListView.LayoutParams( AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
        android.widget.AbsListView.LayoutParams layoutParams = (android.widget.AbsListView.LayoutParams) textView.getLayoutParams();
        // LayoutParams sizes are raw pixels, so a swatch is 80 pixels on every screen density.
        layoutParams.width = 80;
        layoutParams.height = 80;
        textView.setLayoutParams(layoutParams);
        textView.requestLayout();
        return textView;
    }
}
