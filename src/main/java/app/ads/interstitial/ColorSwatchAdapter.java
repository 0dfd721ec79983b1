/*
 * Shows each color of a list as a blank, colored 80 × 80 pixel cell. ArrayAdapter inflates the
 * item layout and writes the item's text, then getView paints the background from the separate
 * colors list and clears that text.
 */
package app.ads.interstitial;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import queen.holi.photoeditor.PhotoFrame.Activity.EditActivity;

public class ColorSwatchAdapter extends ArrayAdapter<Integer> {

   /**
    * Read at the same position as the list given to the superclass, so it must be at least as long
    * as that list.
    */
   public final ArrayList colors;

   public ColorSwatchAdapter(
                   EditActivity activity,
                   Context global,
                   int frame_color_item,
                   List colorlist,
                   ArrayList colors) {
           super(global, frame_color_item, colorlist);
           this.colors = colors;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
           // Without a field id, ArrayAdapter treats the whole item view as a TextView, and this
           // cast relies on the same.
           TextView textView = (TextView) super.getView(position, convertView, parent);
           textView.setBackgroundColor((Integer) colors.get(position));
           // Clears the text ArrayAdapter wrote from the Integer item, so only the color shows.
           textView.setText("");
           textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
           AbsListView.LayoutParams layoutParams =
                       (AbsListView.LayoutParams) textView.getLayoutParams();
           // The MATCH_PARENT params set above are overwritten, so every swatch is 80 ×
           // 80 pixels at any screen density.
           layoutParams.width = 80;
           layoutParams.height = 80;
           textView.setLayoutParams(layoutParams);
           textView.requestLayout();
           return textView;
   }

}
