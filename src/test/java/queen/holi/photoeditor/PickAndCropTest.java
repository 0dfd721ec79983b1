/*
 * Follows the photo frame and gradient screens through pick and crop. A real touch on a grid cell
 * starts the gallery picker under request code 0, and the picked URI is handed back. The screen
 * then starts UCropActivity, and the crop result decides between opening an editor, showing a
 * toast and doing nothing. pickAndCrop runs a real UCropActivity built from the screen's crop
 * intent, so the cropped file on disk is checked too. The error and empty-output tests instead
 * feed results straight back into the screen.
 */
package queen.holi.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import queen.holi.photoeditor.Gradient.Activity.Editgradient;
import queen.holi.photoeditor.Gradient.Activity.GradientActivity;
import queen.holi.photoeditor.PhotoFrame.Activity.EditActivity;
import queen.holi.photoeditor.PhotoFrame.Activity.PhotoFrameActivity;

/** Tap a frame or gradient, pick a photo, crop it square, open the editor. */
@RunWith(RobolectricTestRunner.class)
public class PickAndCropTest {

    @Test
    public void photoFramePickCropsAndOpensEditorWithFrame() throws Exception {
        PhotoFrameActivity a = Robolectric.buildActivity(PhotoFrameActivity.class).setup().get();
        // Resetting the static first means only this tap can leave 2 in it.
        EditActivity.selectedFrame = -1;
        Intent edit = pickAndCrop(a, 2, EditActivity.class);
        assertEquals(2, EditActivity.selectedFrame);
        assertSquare(edit.getData());
    }

    @Test
    public void gradientPickCropsAndOpensEditgradientWithGradient() throws Exception {
        GradientActivity a = Robolectric.buildActivity(GradientActivity.class).setup().get();
        // Reset for the same reason: only tapping cell 1 can leave 1 in the field.
        Editgradient.currentGradientIndex = -1;
        Intent edit = pickAndCrop(a, 1, Editgradient.class);
        assertEquals(1, Editgradient.currentGradientIndex);
        assertSquare(edit.getData());
    }

    @Test
    public void cancelledPickDoesNothing() throws Exception {
        for (Activity a : screens()) {
            tap(a, 0);
            // The tap only opens the picker. The cancelled reply carries a valid image URI, so
            // only the result code can explain why nothing follows.
            Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
            // Clearing the queue makes the null check below see only what the cancelled result
            // would start.
            shadowOf(a).clearNextStartedActivities();
            shadowOf(a).receiveResult(pick, Activity.RESULT_CANCELED, new Intent().setData(writeImage(a, 8, 8)));
            assertNull(shadowOf(a).getNextStartedActivity());
            // No toast may appear on either screen after a cancel.
            assertEquals(0, ShadowToast.shownToastCount());
        }
    }

    @Test
    public void cropErrorToastsItsMessageOrTheGenericText() throws Exception {
        for (Activity a : screens()) {
            // A real crop error: the stand-in cannot decode a file that is not an image.
            File bad = new File(a.getCacheDir(), "bad.png");
            Files.write(bad.toPath(), new byte[] {1, 2, 3});
            Intent crop = cropRequest(a, Uri.fromFile(bad));
            ShadowActivity sc = shadowOf(Robolectric.buildActivity(UCropActivity.class, crop).setup().get());
            // This is the result code UCropActivity gives here when decoding fails. The screen
            // must treat it as a crop error.
            assertEquals(96, sc.getResultCode());
            Throwable error = (Throwable) sc.getResultIntent().getSerializableExtra("com.yalantis.ucrop.Error");
            assertNotNull(error);
            // The cropper's own result intent carries the Throwable under its error extra, so the
            // toast must show exactly that message.
            shadowOf(a).receiveResult(crop, 96, sc.getResultIntent());
            assertEquals(error.getMessage(), ShadowToast.getTextOfLatestToast());

            // A fresh request answered under the same code with an empty intent has no error
            // extra, so the screen must fall back to its generic string.
            shadowOf(a).receiveResult(cropRequest(a, Uri.fromFile(bad)), 96, new Intent());
            assertEquals(a.getString(R.string.toast_unexpected_error), ShadowToast.getTextOfLatestToast());
            // Neither kind of error may open an editor.
            assertNull(shadowOf(a).getNextStartedActivity());
        }
    }

    @Test
    public void cropResultWithNoOutputToastsCannotRetrieve() throws Exception {
        for (Activity a : screens()) {
            Intent crop = cropRequest(a, writeImage(a, 8, 8));
            // Earlier passes of the loop may already have shown toasts, so comparing before and
            // after proves exactly one new toast.
            int before = ShadowToast.shownToastCount();
            // RESULT_OK with an empty intent carries no output URI, so the screen has nothing to
            // open and must say so.
            shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent());
            assertEquals(before + 1, ShadowToast.shownToastCount());
            assertEquals(a.getString(R.string.toast_cannot_retrieve_cropped_image), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(a).getNextStartedActivity());
        }
    }

    // The user's path: tap frame n, pick a 60x30 photo, crop it, open the editor.
    private static Intent pickAndCrop(Activity a, int n, Class<?> editor) throws IOException {
        // Tapping cell n is what records frame or gradient n. The 60x30 picked image is twice as
        // wide as tall, so a square crop must drop width.
        tap(a, n);
        Uri picked = writeImage(a, 60, 30);
        Intent crop = pickThenCropIntent(a, picked);
        assertEquals(picked, crop.getParcelableExtra("com.yalantis.ucrop.InputUri"));
        Uri out = crop.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        assertNotNull(out);
        // Both aspect extras must be 1. With the 60x30 input, the largest square is 30x30, which
        // assertSquare checks at the end.
        assertEquals(1f, crop.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 0f), 0f);
        assertEquals(1f, crop.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 0f), 0f);
        assertEquals("JPEG", crop.getStringExtra("com.yalantis.ucrop.CompressionFormatName"));
        assertEquals(100, crop.getIntExtra("com.yalantis.ucrop.CompressionQuality", 0));

        // Building the real cropper from the very intent the screen produced runs the crop with
        // the screen's own options and sets the cropper's result.
        ShadowActivity sc = shadowOf(Robolectric.buildActivity(UCropActivity.class, crop).setup().get());
        assertEquals(Activity.RESULT_OK, sc.getResultCode());
        // Feeding the cropper's result back lets the screen read the output URI the cropper placed
        // in it.
        shadowOf(a).receiveResult(crop, sc.getResultCode(), sc.getResultIntent());

        Intent edit = shadowOf(a).getNextStartedActivity();
        assertNotNull("editor not opened", edit);
        assertEquals(editor.getName(), edit.getComponent().getClassName());
        // The editor must receive the crop output, not the originally picked URI.
        assertEquals(out, edit.getData());
        return edit;
    }

    /**
     * Taps cell 0 and answers the picker, returning the crop intent unanswered so a test can forge
     * whatever crop result it needs.
     */
    private static Intent cropRequest(Activity a, Uri picked) {
        tap(a, 0);
        return pickThenCropIntent(a, picked);
    }

    /** After a tap: checks the picker request, answers it with {@code picked}, returns the crop request. */
    private static Intent pickThenCropIntent(Activity a, Uri picked) {
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("picker not opened", pick);
        assertEquals(0, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        // Only a RESULT_OK reply with the picked URI as data should make the screen start the
        // cropper.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));

        IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("cropper not opened", crop);
        // receiveResult finds the request code from the intent, so later results passed with this
        // intent arrive under this same code.
        assertEquals(69, crop.requestCode);
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // Empties the started queue so later getNextStartedActivity checks see only what the crop
        // result starts.
        shadowOf(a).clearNextStartedActivities();
        return crop.intent;
    }

    /** A real tap: DOWN then UP over child n of the screen's grid, so its RecyclerTouchListener sees it. */
    private static void tap(Activity a, int n) {
        // The two screens give their grids different ids, and the activity's class picks which one
        // to look up.
        androidx.recyclerview.widget.RecyclerView grid =
            a.findViewById(a instanceof PhotoFrameActivity ? R.id.photoframe : R.id.photogradient);
        // Running pending main-thread work lets the grid lay out its cells before one is looked up
        // by position.
        shadowOf(Looper.getMainLooper()).idle();
        View child = grid.getLayoutManager().findViewByPosition(n);
        assertNotNull("no child " + n, child);
        // Aims at the child's centre in the grid's coordinates. For example, a cell at x 0 that is
        // 160 wide is touched at x 80.
        float x = child.getX() + child.getWidth() / 2f;
        float y = child.getY() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        // An UP at the same point 50 ms after the DOWN keeps the gesture short and motionless,
        // like a tap.
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        grid.dispatchTouchEvent(down);
        grid.dispatchTouchEvent(up);
        // Events from obtain come from a pool and go back to it with recycle once dispatched.
        down.recycle();
        up.recycle();
    }

    /**
     * Builds two new activities on each call, so every loop pass starts from an untouched screen.
     */
    private static Activity[] screens() {
        return new Activity[] {
            Robolectric.buildActivity(PhotoFrameActivity.class).setup().get(),
            Robolectric.buildActivity(GradientActivity.class).setup().get()
        };
    }

    /**
     * Writes to the same picked.png in the screen's cache dir each time, replacing any earlier
     * image. The red fill gives the PNG real pixel data.
     */
    private static Uri writeImage(Activity a, int w, int h) throws IOException {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        File f = new File(a.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    /**
     * Reads the file behind a file URI, decodes it and requires 30x30.
     */
    private static void assertSquare(Uri cropped) throws IOException {
        byte[] bytes = Files.readAllBytes(new File(cropped.getPath()).toPath());
        Bitmap b = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertNotNull("cropped file not decodable", b);
        assertEquals(30, b.getWidth());
        assertEquals(30, b.getHeight());
    }
}
