package queen.holi.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.image.BitmapUtils;
import queen.holi.photoeditor.Gradient.Activity.Editgradient;
import queen.holi.photoeditor.PhotoFrame.Activity.EditActivity;
import queen.holi.photoeditor.stickerView.StickerView;

/** Launches one of the two editors on a real photo and taps it as a user would. */
abstract class EditorHarness {
    static List<Object[]> editors() {
        return Arrays.asList(new Object[][] {{"frame"}, {"gradient"}});
    }

    final boolean frameEditor;
    AppCompatActivity a;

    EditorHarness(String editor) {
        frameEditor = editor.equals("frame");
    }

    @Before
    public void launch() throws IOException {
        EditActivity.selectedFrame = 0;
        Editgradient.currentGradientIndex = 0;
        EditActivity.savedBitmap = null;
        BitmapUtils.result = null;
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "photo.jpg");
        Bitmap pixels = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        pixels.eraseColor(Color.rgb(40, 120, 200));
        try (OutputStream out = new FileOutputStream(photo)) {
            pixels.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Class<? extends AppCompatActivity> editor = frameEditor ? EditActivity.class : Editgradient.class;
        a = Robolectric.buildActivity(editor, new Intent(app, editor).setData(Uri.fromFile(photo))).setup().get();
        idle();
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    <T extends View> T v(int id) {
        return a.findViewById(id);
    }

    void tap(int id) {
        v(id).performClick();
        idle();
    }

    FrameLayout layout() {
        return v(R.id.mainimagelayout);
    }

    List<View> stickers() {
        return frameEditor ? ((EditActivity) a).textViews : ((Editgradient) a).viewList;
    }

    /** Lays out and draws the photo area, as a screen refresh would (a sticker places itself when first drawn). */
    Bitmap refresh() {
        idle();
        return shot(layout());
    }

    static Bitmap shot(View view) {
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b;
    }

    static boolean drawnAt(View view, float x, float y) {
        return Color.alpha(shot(view).getPixel((int) x, (int) y)) > 0;
    }

    /** StickerView draws its delete handle (28dp) centred on the bitmap's top-left corner in edit mode only. */
    boolean handlesShown(StickerView s, float cornerX, float cornerY) {
        float q = 7 * a.getResources().getDisplayMetrics().density;
        return drawnAt(s, cornerX - q, cornerY - q);
    }

    /** StickerView's first placement: centred, scaled to at most 60% of the smaller side; returns its top-left corner. */
    float[] placedCorner(Bitmap bitmap) {
        float w = layout().getWidth(), h = layout().getHeight();
        float scale = Math.min(1f, Math.min(w, h) * 0.6f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        return new float[] {w / 2 - bitmap.getWidth() * scale / 2, h / 2 - bitmap.getHeight() * scale / 2};
    }

    /** One finger: down at the first point, moves to each next one, up at the last. Returns whether the down was taken. */
    static boolean touch(ViewGroup target, float... xy) {
        long t = SystemClock.uptimeMillis();
        boolean taken = target.dispatchTouchEvent(event(t, t, MotionEvent.ACTION_DOWN, xy[0], xy[1]));
        for (int i = 2; i < xy.length; i += 2) {
            target.dispatchTouchEvent(event(t, t + 5 * i, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1]));
        }
        target.dispatchTouchEvent(event(t, t + 5 * xy.length, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1]));
        idle();
        return taken;
    }

    private static MotionEvent event(long down, long time, int action, float x, float y) {
        return MotionEvent.obtain(down, time, action, x, y, 0);
    }

    /** Sticker button, then the n-th sticker of the dialog's grid: the dialog closes, the sticker is added. */
    StickerView addSticker(int n) {
        int children = layout().getChildCount();
        tap(R.id.sticker);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        GridView grid = dialog.findViewById(R.id.gridStickerList);
        assertEquals(24, grid.getAdapter().getCount());
        grid.performItemClick(grid.getChildAt(n), n, grid.getItemIdAtPosition(n));
        assertFalse(dialog.isShowing());
        assertEquals(children + 1, layout().getChildCount());
        refresh();
        return (StickerView) layout().getChildAt(children);
    }

    /** Add text button: the text dialog opens; types the text. */
    Dialog openText(String text) {
        tap(R.id.addtext);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edittext)).setText(text);
        return dialog;
    }

    /** Done in the text dialog; returns the text sticker it added. */
    StickerView done(Dialog dialog) {
        int children = layout().getChildCount();
        dialog.findViewById(R.id.iv_done).performClick();
        assertEquals(children + 1, layout().getChildCount());
        refresh();
        return (StickerView) layout().getChildAt(children);
    }
}
