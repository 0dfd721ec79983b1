/*
 * Displays one bitmap through ImageView and, while edit mode is on, strokes a white rectangle over
 * the view's full bounds after the image is drawn, so the border sits on top; setInEdit stores the
 * flag and invalidates, so the next onDraw adds or drops it.
 */
package queen.holi.photoeditor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;

/**
 * Shows one bitmap. In edit mode a border is drawn around the view.
 */
public class ImageOverlayView extends ImageView {

    private final Paint borderPaint = new Paint();
    private boolean inEdit;

    public ImageOverlayView(Context context) {
        super(context);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is 2dp in pixels, e.g. 6 px at density 3.0.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (inEdit) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), borderPaint);
        }
    }
}
