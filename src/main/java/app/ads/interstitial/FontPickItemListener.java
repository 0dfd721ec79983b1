/*
 * Loads the font at fontPaths[position] from the assets when a font is picked, and stores it in
 * activity.typeface. It applies the font to the edit box and the preview, and
 * AddTextStickerClickListener later uses the stored typeface when the text becomes a sticker.
 */
package app.ads.interstitial;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import queen.holi.photoeditor.PhotoFrame.Activity.EditActivity;

public class FontPickItemListener implements AdapterView.OnItemClickListener {

   public final EditActivity activity;
   public final TextView preview;

   public FontPickItemListener(EditActivity activity, TextView preview) {
   this.activity = activity;
   this.preview = preview;
   }

   @Override
   public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
           // position indexes fontPaths, so the list must show the fonts in the order of that
           // array.
           activity.typeface =
                       Typeface.createFromAsset(
                               activity.getAssets(), activity.fontPaths[position]);
           activity.editText.setTypeface(activity.typeface);

           preview.setTypeface(activity.typeface);

   }

}
