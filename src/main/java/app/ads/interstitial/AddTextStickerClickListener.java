/*
 * Turns the text typed in the activity's edit box into a sticker when the add button is clicked.
 * The given TextView is styled with the activity's chosen typeface and color, and its drawing
 * cache is captured into a bitmap. The transparent margin is cropped off, and the result becomes a
 * new StickerView on the main image layout. It reads and writes EditActivity state shared with the
 * other listeners: the static savedBitmap, textOverlay, the textViews list and the currently
 * selected stickerView. Empty text only hides the keyboard and shows a toast.
 */
package app.ads.interstitial;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import queen.holi.photoeditor.view.ImageOverlayView;
import queen.holi.photoeditor.PhotoFrame.Activity.EditActivity;
import queen.holi.photoeditor.stickerView.StickerView;

public class AddTextStickerClickListener implements View.OnClickListener {

   public final EditActivity activity;
   public final TextView textView;

   public AddTextStickerClickListener(EditActivity activity, TextView textView) {
   this.activity = activity;
   this.textView = textView;
   }

   @Override
   public void onClick(View view) {

           // The keyboard is hidden before the empty check, so it also closes when nothing is
           // added.
           activity.imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

           String text = activity.editText.getText().toString();

           if (text.isEmpty()) {
               Toast.makeText(activity, "text empty", Toast.LENGTH_LONG).show();
           } else {
               textView.setText(text);
               // typeface and textColor hold the last choices made through FontPickItemListener
               // and ColorPickListener.
               textView.setTypeface(activity.typeface);
               textView.setTextColor(activity.textColor);
               textView.setGravity(10);

               ImageView imageView = new ImageView(activity);
               textView.buildDrawingCache();
               imageView.setImageBitmap(textView.getDrawingCache());

               // Capture the TextView's content as a Bitmap
               EditActivity.savedBitmap = EditActivity.captureView(imageView);

               // Find the bounding box of non-transparent pixels
               int xMin = EditActivity.savedBitmap.getWidth(), xMax = -1, yMin = EditActivity.savedBitmap.getHeight(), yMax = -1;
               // Every pixel is visited once, so a 400 × 100 capture costs 40,000 getPixel calls.
               for (int y = 0; y < EditActivity.savedBitmap.getHeight(); y++) {
                   for (int x = 0; x < EditActivity.savedBitmap.getWidth(); x++) {
                       // Shifting right by 24 and masking with 0xff gives the alpha byte, and any
                       // pixel with alpha above 0 counts as text; for example 0x80FF0000 has alpha
                       // 128.
                       if ((EditActivity.savedBitmap.getPixel(x, y) >> 24 & 0xff) > 0) {
                           if (x < xMin) xMin = x;
                           if (x > xMax) xMax = x;
                           if (y < yMin) yMin = y;
                           if (y > yMax) yMax = y;
                       }
                   }
               }
               // Crop the Bitmap to the bounding box if it is valid
               if (xMax >= xMin && yMax >= yMin) {
                   // The bounds are inclusive, so xMin 3 and xMax 12 give a crop width of 10.
                   EditActivity.savedBitmap =
                               Bitmap.createBitmap(
                                       EditActivity.savedBitmap, xMin, yMin, xMax - xMin + 1, yMax - yMin + 1);
               } else {
                   // Set to null if no content was found
                   EditActivity.savedBitmap = null;
               }

               textView.setDrawingCacheEnabled(false);
               InputMethodManager imm =
                           (InputMethodManager)
                                   activity.getSystemService(Context.INPUT_METHOD_SERVICE);
               imm.hideSoftInputFromWindow(activity.editText.getWindowToken(), 0);
               ImageOverlayView overlay = new ImageOverlayView(activity);
               overlay.setBitmap(EditActivity.savedBitmap);
               overlay.setInEdit(true);
               // The overlay is only stored in textOverlay and is not added to any layout here.
               activity.textOverlay = overlay;
               overlay.setInEdit(true);
               activity.dialogAddText.dismiss();

               // Add the cropped text as a new sticker
               final StickerView textStickerView = new StickerView(activity);
               textStickerView.setBitmap(EditActivity.savedBitmap);
               textStickerView.setOperationListener(
                           new StickerOperationListener(activity, textStickerView));
               FrameLayout.LayoutParams layoutParams1 =
                           new FrameLayout.LayoutParams(
                                   FrameLayout.LayoutParams.MATCH_PARENT,
                                   FrameLayout.LayoutParams.MATCH_PARENT,
                                   Gravity.CENTER);

               textStickerView.setLayoutParams(
                           new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
               // addView applies layoutParams1, so the 200 × 200 params set just above are
               // replaced and the sticker fills the layout in both directions.
               activity.mainImageLayout.addView(textStickerView, layoutParams1);
               // textViews keeps the stickers in the order that the bring-to-front callbacks
               // rearrange.
               activity.textViews.add((View) textStickerView);
               // The previously selected sticker leaves edit mode first, so only the new one shows
               // as edited. The null check covers the very first sticker.
               if (activity.stickerView != null) {
                   activity.stickerView.setInEdit(false);
               }
               activity.stickerView = textStickerView;
               textStickerView.setInEdit(true);
           }

   }

}
