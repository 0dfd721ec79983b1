package app.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.Log;

import java.util.ArrayList;

public class BitmapUtils {
    public static Bitmap result;
    public static String tag;
    public static ArrayList<String> names = new ArrayList();

    // Draws the overlay on top of the base bitmap, at the size of the base.
    public static Bitmap overlayBitmaps(Bitmap overlay, Bitmap base) {
        // The output always matches the base size. The overlay is drawn at the origin, so any part
        // beyond the base is clipped.
        Bitmap combined = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(combined);
        canvas.drawBitmap(base, new Matrix(), null);
        canvas.drawBitmap(overlay, 0.0F, 0.0F, null);
        Log.i("TAG", "Image Created");
        return combined;
    }
}
