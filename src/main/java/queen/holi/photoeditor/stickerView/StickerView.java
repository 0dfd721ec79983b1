/*
 * A custom view that places one bitmap by a centre, a scale and an angle. updateMatrix combines
 * these into a Matrix that draws the bitmap and maps its four corners, and the border, both
 * handles and the hit tests all read those corners. The first draw or touch with a non-zero size
 * calls place to set the starting centre and scale. ACTION_DOWN picks one mode: delete,
 * scale-and-rotate, or drag. Later moves change the centre, or the scale and angle, and lifting
 * the finger on the delete handle calls onDelete.
 */
package queen.holi.photoeditor.stickerView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import queen.holi.photoeditor.R;

/**
 * Draws one bitmap that one finger can drag. In edit mode the rotated bounds are drawn with a
 * delete handle at the top-left corner and a scale/rotate handle at the bottom-right corner.
 */
public class StickerView extends View {

    /**
     * When a drag starts, onSelect is called first and onBringToFront second. onDelete is called
     * only on a release over the delete handle.
     */
    public interface StickerListener {
        void onDelete();

        void onSelect(StickerView stickerView);

        void onBringToFront(StickerView stickerView);
    }

    /**
     * Set on ACTION_DOWN and cleared to NONE on ACTION_UP or ACTION_CANCEL.
     */
    private static final int NONE = 0, DRAG = 1, ROTATE = 2, DELETE = 3;

    private final Matrix matrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path borderPath = new Path();
    /**
     * Holds x,y pairs: even indices are x and odd indices are y. Index 0 is the delete-handle
     * corner and index 4 is the rotate-handle corner.
     */
    private final float[] corners = new float[8];
    private final RectF iconRect = new RectF();

    private Bitmap bitmap;
    private Bitmap deleteIcon;
    private Bitmap rotateIcon;
    private StickerListener listener;
    private boolean inEdit;
    /**
     * False until place has run for the current bitmap. setBitmap clears it so the next draw or
     * touch centres the new bitmap again.
     */
    private boolean placed;
    private float iconSize;
    /**
     * Lower bound on scale while the rotate handle is being dragged. No upper bound is applied.
     */
    private float minScale;

    // The bitmap centre in view coordinates, its scale and its rotation in degrees.
    private float centerX, centerY, scale = 1f, angle;

    private int mode = NONE;
    private float lastX, lastY;
    /**
     * Captured on ACTION_DOWN at the rotate handle. Each move is measured against these values,
     * not against the previous move.
     */
    private float startDistance, startTouchAngle, startScale, startAngle;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // The handle size in pixels. For example, density 3 gives 84 px.
        iconSize = 28 * density;
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        deleteIcon = BitmapFactory.decodeResource(getResources(), R.drawable.sticker_delete);
        rotateIcon = BitmapFactory.decodeResource(getResources(), R.drawable.sticker_rotate);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        placed = false;
        mode = NONE;
        invalidate();
    }

    public void setImageResource(int resId) {
        setBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(StickerListener listener) {
        this.listener = listener;
    }

    // Centres the bitmap, at most 60% of the smaller view side. The longer bitmap side may not
    // shrink below 40dp (or its first size, if that is already smaller).
    private void place() {
        float longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        centerX = getWidth() / 2f;
        centerY = getHeight() / 2f;
        // For example, a 2000 px-long bitmap in an 800 by 1000 view gets scale 800 * 0.6 / 2000 =
        // 0.24. At density 2, minScale is min(0.24, 80 / 2000) = 0.04. A bitmap smaller than 60%
        // of the smaller side keeps scale 1.
        scale = Math.min(1f, Math.min(getWidth(), getHeight()) * 0.6f / longest);
        angle = 0;
        minScale = Math.min(scale, 40 * getResources().getDisplayMetrics().density / longest);
        placed = true;
        updateMatrix();
    }

    private void updateMatrix() {
        matrix.reset();
        // The order matters: the bitmap is first moved so its centre sits at the origin, then
        // scaled and rotated about that point, then moved to the centre. Changing the order would
        // scale and rotate it about its own top-left corner instead.
        matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        matrix.postScale(scale, scale);
        matrix.postRotate(angle);
        matrix.postTranslate(centerX, centerY);
        // Corners in order: top-left, top-right, bottom-right, bottom-left.
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        float[] src = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(corners, src);
    }

    // Only an exact size is taken, so a wrap_content photo area keeps the photo's size and the
    // sticker then fills it.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize(0, spec) returns the spec's size only for EXACTLY and 0 for AT_MOST or
        // UNSPECIFIED. A zero-size view then draws nothing and ignores touches.
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without the size check, place would run with a width of 0, fix scale and minScale at 0
        // and mark the bitmap placed, and the sticker would stay invisible.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (!placed) {
            place();
        }
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        if (inEdit) {
            borderPath.reset();
            borderPath.moveTo(corners[0], corners[1]);
            // Draws lines to corners 1, 2 and 3, and close() then joins corner 3 back to corner 0.
            for (int i = 2; i < 8; i += 2) {
                borderPath.lineTo(corners[i], corners[i + 1]);
            }
            borderPath.close();
            canvas.drawPath(borderPath, borderPaint);
            // The handles are drawn after the border so they sit on top of it.
            drawIcon(canvas, deleteIcon, corners[0], corners[1]);
            drawIcon(canvas, rotateIcon, corners[4], corners[5]);
        }
    }

    // Draws a handle centred on a corner; a plain circle stands in if the icon failed to load.
    private void drawIcon(Canvas canvas, Bitmap icon, float x, float y) {
        float half = iconSize / 2f;
        if (icon == null) {
            canvas.drawCircle(x, y, half, borderPaint);
            return;
        }
        iconRect.set(x - half, y - half, x + half, y + half);
        canvas.drawBitmap(icon, null, iconRect, bitmapPaint);
    }

    private boolean nearCorner(float x, float y, int index) {
        float dx = x - corners[index], dy = y - corners[index + 1];
        // Matches within 0.6 of iconSize, since 0.36 is 0.6 squared. For example, with an 84 px
        // icon the touch must fall within about 50 px of the corner.
        return dx * dx + dy * dy <= iconSize * iconSize * 0.36f;
    }

    // Maps the point back into bitmap coordinates and checks it lies within the bitmap.
    private boolean insideBitmap(float x, float y) {
        // Inverting fails when the matrix is singular, such as at scale 0. In that case no point
        // counts as inside. A new Matrix is allocated on each call.
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= bitmap.getWidth()
                && point[1] >= 0 && point[1] <= bitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        if (!placed) {
            place();
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The delete handle is checked first, then the rotate handle, then the body, so a
                // touch where a handle overlaps the bitmap goes to the handle. Outside edit mode
                // only dragging is possible.
                if (inEdit && nearCorner(x, y, 0)) {
                    mode = DELETE;
                } else if (inEdit && nearCorner(x, y, 4)) {
                    mode = ROTATE;
                    // Floored at 1 px so the division in ACTION_MOVE never divides by zero when
                    // the touch lands exactly on the centre.
                    startDistance = Math.max(1f, (float) Math.hypot(x - centerX, y - centerY));
                    startTouchAngle = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
                    startScale = scale;
                    startAngle = angle;
                } else if (insideBitmap(x, y)) {
                    mode = DRAG;
                    lastX = x;
                    lastY = y;
                    if (listener != null) {
                        listener.onSelect(this);
                        listener.onBringToFront(this);
                    }
                } else {
                    mode = NONE;
                    // Returning false on ACTION_DOWN means this view receives no further events of
                    // the gesture.
                    return false;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    centerX += x - lastX;
                    centerY += y - lastY;
                    lastX = x;
                    lastY = y;
                } else if (mode == ROTATE) {
                    float distance = (float) Math.hypot(x - centerX, y - centerY);
                    // The scale follows the finger's distance from the centre. For example,
                    // starting 100 px out at scale 1 and moving to 150 px gives scale 1.5, and the
                    // result is never allowed below minScale.
                    scale = Math.max(minScale, startScale * distance / startDistance);
                    float touchAngle = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
                    // Adds the change in the finger's angle around the centre. For example, moving
                    // from 45 to 90 degrees turns the bitmap by 45 degrees. A jump across ±180
                    // adds 360, which looks the same.
                    angle = startAngle + touchAngle - startTouchAngle;
                } else {
                    // In DELETE mode moves are consumed without changing anything. In NONE mode
                    // they are declined.
                    return mode != NONE;
                }
                updateMatrix();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // onDelete fires only if the finger lifts while still near the delete handle, so
                // sliding off the handle before release deletes nothing.
                if (mode == DELETE && nearCorner(x, y, 0) && listener != null) {
                    listener.onDelete();
                }
                mode = NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                return true;
            default:
                // getX and getY read the first pointer, so extra fingers change nothing. Their
                // events are claimed only while a mode is active.
                return mode != NONE;
        }
    }
}
