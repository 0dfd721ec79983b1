/*
 * Applies the color chosen from a swatch list to the edit box and the preview. It stores the color
 * in activity.textColor, which AddTextStickerClickListener uses when it turns the text into a
 * sticker.
 */
package app.ads.interstitial;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import queen.holi.photoeditor.PhotoFrame.Activity.EditActivity;

public class ColorPickListener implements AdapterView.OnItemClickListener {

   public final EditActivity activity;
   public final TextView preview;

   public ColorPickListener(EditActivity activity, TextView preview) {
   this.activity = activity;
   this.preview = preview;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

       // The adapter's items must be Integers, since each item is cast before it is stored.
       activity.textColor =
                   (Integer) parent.getItemAtPosition(position);

           activity.editText.setTextColor(activity.textColor);
           preview.setTextColor(activity.textColor);

   }

}
