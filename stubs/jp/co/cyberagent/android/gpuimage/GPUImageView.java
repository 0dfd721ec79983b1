// Stand-in for GPUImage's GPUImageView: the real one needs OpenGL ES, which the test host lacks; shows the image unfiltered.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * A plain centre-cropping ImageView rather than the library's OpenGL surface: the filter is only
 * stored, and capture draws the view into a new bitmap.
 */
public class GPUImageView extends ImageView {
    private Bitmap bitmap;
    private GPUImageFilter filter;
    private float ratio = 0.0f;

    public GPUImageView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio <= 0.0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = Math.round(width / ratio);
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Keep the ratio inside a bounded height too.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED && height > maxHeight) {
            height = maxHeight;
            width = Math.round(height * ratio);
        }
        setMeasuredDimension(width, height);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public GPUImageFilter getFilter() {
        return filter;
    }

    public void setImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
    }

    public void setImage(Uri uri) {
        Bitmap decoded = null;
        InputStream in = null;
        try {
            in = getContext().getContentResolver().openInputStream(uri);
            // Decoded on the calling thread, where the library loads a Uri in a background task; a
            // failure leaves the view empty.
            decoded = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            Log.e("GPUImageView", "setImage " + uri, e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        setImage(decoded);
    }

    // What the view shows, drawn at the view's size.
    public Bitmap capture() throws InterruptedException {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return bitmap;
        }
        Bitmap result = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(result));
        return result;
    }
}
