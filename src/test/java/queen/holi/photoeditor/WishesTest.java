/*
 * Covers the wishes flow: a grid with one cell per file in the wishes asset folder, a tap opening
 * WishesPreview for that cell, and the preview's download and share buttons. open lays the grid
 * out at 480x1600, taps cell n at its centre and builds the preview from the intent the grid
 * started. shown reads the bitmap held by the preview's image view. Download must write a JPEG
 * into Pictures/Photo Effect, pass it to the media scanner and post a notification. When that
 * folder cannot be made, it must post nothing and keep its label. Share must insert the image into
 * MediaStore and send the new row's URI.
 */
package queen.holi.photoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore.Images;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import queen.holi.photoeditor.Wishes.Activity.WishesActivity;
import queen.holi.photoeditor.Wishes.Activity.WishesPreview;

@RunWith(RobolectricTestRunner.class)
public class WishesTest {

    /**
     * Casts to BitmapDrawable, so any other kind of drawable in the image view fails the test
     * here.
     */
    static Bitmap shown(WishesPreview p) {
        return ((BitmapDrawable) ((ImageView) p.findViewById(R.id.image)).getDrawable()).getBitmap();
    }

    static WishesPreview open(int n) throws Exception {
        WishesActivity w = Robolectric.buildActivity(WishesActivity.class).setup().get();
        RecyclerView rv = w.findViewById(R.id.wishes);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        // The cell count must equal the number of asset files, so cell n stands for the nth name
        // in the folder listing.
        assertEquals(w.getAssets().list("wishes").length, rv.getAdapter().getItemCount());
        // Returns null if cell n is not laid out within 480x1600, which fails on the next line.
        View cell = rv.getLayoutManager().findViewByPosition(n);
        float x = cell.getLeft() + cell.getWidth() / 2f, y = cell.getTop() + cell.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP 50 ms later at the same point form a tap for the grid's touch handling.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent i = shadowOf(w).getNextStartedActivity();
        assertEquals(WishesPreview.class.getName(), i.getComponent().getClassName());
        // Building from the started intent hands the preview whatever the grid put in it to say
        // which wish was tapped.
        return Robolectric.buildActivity(WishesPreview.class, i).setup().get();
    }

    @Test
    public void tappingNthWishShowsNthImage() throws Exception {
        // Three positions make a preview that shows a fixed image, or one off by one, fail.
        for (int n = 0; n < 3; n++) {
            WishesPreview p = open(n);
            String name = p.getAssets().list("wishes")[n];
            Bitmap expected = BitmapFactory.decodeStream(p.getAssets().open("wishes/" + name));
            // sameAs compares dimensions, config and pixel data, so the preview must show the
            // asset's image as decoded from the file.
            assertTrue("wish " + n, expected.sameAs(shown(p)));
        }
    }

    @Test
    public void downloadSavesJpegScansNotifiesAndSaysDone() throws Exception {
        WishesPreview p = open(1);
        TextView download = p.findViewById(R.id.download);
        download.performClick();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Photo Effect");
        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        // The name must be Image- followed by digits, then .jpg, e.g. Image-1234.jpg.
        assertTrue(files[0].getName().matches("Image-\\d+\\.jpg"));
        byte[] jpeg = Files.readAllBytes(files[0].toPath());
        // FF D8 is the JPEG start-of-image marker.
        assertTrue((jpeg[0] & 0xFF) == 0xFF && (jpeg[1] & 0xFF) == 0xD8);
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(shown(p).getWidth(), saved.getWidth());
        assertEquals(shown(p).getHeight(), saved.getHeight());
        // The saved path must be passed to the media scanner so galleries can find it.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(files[0].toString()));
        NotificationManager nm = (NotificationManager) p.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only notification id 0 is checked, so the download must post under that id.
        Notification note = shadowOf(nm).getNotification(0);
        assertTrue(note.extras.getString(Notification.EXTRA_TEXT).contains("Image Saved"));
        assertEquals("Done", download.getText().toString());
    }

    @Test
    public void downloadThatCannotWriteClaimsNoSave() throws Exception {
        WishesPreview p = open(1);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A plain file named Photo Effect takes the folder's place, so the folder cannot be
        // created and the write must fail.
        assertTrue(new File(pictures, "Photo Effect").createNewFile());
        TextView download = p.findViewById(R.id.download);
        download.performClick();
        NotificationManager nm = (NotificationManager) p.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(nm).getNotification(0));
        assertNotEquals("Done", download.getText().toString());
        // After a failed write the progress dialog must be dismissed, not left open.
        assertFalse(p.progressDialog.isShowing());
    }

    @Test
    public void shareInsertsIntoMediaStoreAndSendsItsUri() throws Exception {
        WishesPreview p = open(2);
        p.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI must be a row under the external images table, not a file URI.
        assertTrue(String.valueOf(uri), uri.toString().startsWith(Images.Media.EXTERNAL_CONTENT_URI + "/"));
        List<ShadowContentResolver.InsertStatement> ins = shadowOf(p.getContentResolver()).getInsertStatements();
        // Exactly one insert, so a single share adds the image to MediaStore once.
        assertEquals(1, ins.size());
        assertEquals(Images.Media.EXTERNAL_CONTENT_URI, ins.get(0).getUri());
        assertEquals("image/jpeg", ins.get(0).getContentValues().getAsString(Images.Media.MIME_TYPE));
    }
}
