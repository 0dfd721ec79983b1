/*
 * Turns the text typed in the activity's dialog into a sticker. It styles a TextView with the font
 * and colour held in the activity's typeface and textColor, which FontSelectListener and
 * TextColorListener set. It then captures that view as a bitmap, trims its transparent edges with
 * getAlphaBounds, and places a new StickerView on mainImageLayout. The new sticker joins viewList
 * and becomes activeStickerView, the state that StickerEventListener later reads when the sticker
 * is deleted, selected or brought to front.
 */
package app.gradient.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import queen.holi.photoeditor.view.ImageOverlayView;
import queen.holi.photoeditor.Gradient.Activity.Editgradient;
import queen.holi.photoeditor.PhotoFrame.Activity.EditActivity;
import queen.holi.photoeditor.stickerView.StickerView;

public class ApplyTextListener implements android.view.View.OnClickListener{
    private final Editgradient activity;
    private final TextView textView;

    public ApplyTextListener(Editgradient activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    /* Applies the chosen color and font to the text
     * Captures the bitmap
     * Gets AlphaBounds of the image
     * Sets Alpha bounded bitmap as Sticker on Image
     * Adds it on 'viewList' for more actions
     * */
    @Override
    public void onClick(android.view.View view) {
        // The keyboard is hidden before the empty check, so it closes even when the text is
        // rejected.
        this.activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        String text = this.activity.textEditText.getText().toString();
        // With empty text the method stops here: a toast is shown, the dialog stays open and no
        // sticker is added.
        if (text.isEmpty()) {
            android.widget.Toast.makeText(this.activity, "text empty", android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        this.textView.setText(text);
        this.textView.setTypeface(this.activity.typeface);
        this.textView.setTextColor(this.activity.textColor);
        this.textView.setGravity(10);
        ImageView imageView = new ImageView(this.activity);
        // The TextView's drawing cache is the source image; it is wrapped in an ImageView so that
        // captureView can turn it into a bitmap.
        this.textView.buildDrawingCache();
        imageView.setImageBitmap(this.textView.getDrawingCache());
        // savedBitmap is a static field on EditActivity, so each apply replaces the value held
        // there for every user of that class.
        EditActivity.savedBitmap = EditActivity.captureView(imageView);
        EditActivity.savedBitmap = getAlphaBounds(EditActivity.savedBitmap);
        // The cache is disabled once the bitmap has been taken, so the next apply builds a fresh
        // cache from the new text.
        this.textView.setDrawingCacheEnabled(false);
        ((android.view.inputmethod.InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.activity.textEditText.getWindowToken(), 0);
        ImageOverlayView imageOverlayView = new ImageOverlayView(this.activity);
        imageOverlayView.setBitmap(EditActivity.savedBitmap);
        imageOverlayView.setInEdit(true);
        this.activity.textOverlay = imageOverlayView;
        imageOverlayView.setInEdit(true);
        // The dialog closes before the sticker is built, so the sticker steps below run after the
        // dialog is gone.
        this.activity.textDialog.dismiss();
        StickerView stickerView = new StickerView(this.activity);
        stickerView.setBitmap(EditActivity.savedBitmap);
        stickerView.setOperationListener(new StickerEventListener(activity, stickerView));
        android.widget.FrameLayout.LayoutParams layoutParams = new android.widget.FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER);
        stickerView.setLayoutParams(new android.widget.FrameLayout.LayoutParams(200, 200, android.view.Gravity.CENTER));
        this.activity.mainImageLayout.addView(stickerView, layoutParams);
        // New stickers go to the end of viewList, which onBringToFront treats as the front.
        this.activity.viewList.add(stickerView);
        // The previous active sticker leaves edit mode, so at most one sticker shows its edit
        // controls; it is null before the first sticker is added.
        if (this.activity.activeStickerView != null) {
            this.activity.activeStickerView.setInEdit(false);
        }
        this.activity.activeStickerView = stickerView;
        stickerView.setInEdit(true);
    }

    // Crops the bitmap to its non-transparent pixels, or returns null when there are none
    public Bitmap getAlphaBounds(Bitmap bitmap) {
        // minX and minY start at the width and height. maxX and maxY start at -1, so with no
        // visible pixel the max stays below the min and null is returned.
        int minX = bitmap.getWidth();
        int minY = bitmap.getHeight();
        int maxX = -1;
        int maxY = maxX;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // getPixel returns an ARGB int, so shifting right by 24 and masking with 255 gives
                // the alpha value from 0 to 255. Any alpha above zero counts as a visible pixel.
                if (((bitmap.getPixel(x, y) >> 24) & 255) > 0) {
                    if (x < minX) {
                        minX = x;
                    }
                    if (x > maxX) {
                        maxX = x;
                    }
                    if (y < minY) {
                        minY = y;
                    }
                    if (y > maxY) {
                        maxY = y;
                    }
                }
            }
        }
        if (maxX < minX || maxY < minY) {
            return null;
        }
        // The maxima are inclusive, hence the +1. Example: visible pixels spanning x 3 to 7 and y
        // 2 to 4 give a crop at (3, 2) that is 5 wide and 3 high.
        return Bitmap.createBitmap(bitmap, minX, minY, (maxX - minX) + 1, (maxY - minY) + 1);
    }
}
