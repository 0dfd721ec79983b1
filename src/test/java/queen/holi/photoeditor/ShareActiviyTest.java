/*
 * Checks the share screen end to end. A 24x16 blue bitmap placed in BitmapUtils.result before
 * launch must be the very object the image view shows. Save must write one JPEG into
 * Pictures/Photo Effect at the same size. Share must start a chooser that wraps an image/jpeg send
 * whose stream decodes back to that image.
 */
package queen.holi.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.image.BitmapUtils;
import queen.holi.photoeditor.Activites.ShareActiviy;

/** The share screen shows the composed image, saves it as a JPEG and shares it. */
@RunWith(RobolectricTestRunner.class)
public class ShareActiviyTest {

    @Test
    public void showsSavesAndSharesTheComposedImage() throws Exception {
        Bitmap composed = Bitmap.createBitmap(24, 16, Bitmap.Config.ARGB_8888);
        composed.eraseColor(Color.BLUE);
        // The screen shows this static once setup is done, so it has to be set before the activity
        // is built.
        BitmapUtils.result = composed;
        ShareActiviy a = Robolectric.buildActivity(ShareActiviy.class).setup().get();

        ImageView image = a.findViewById(R.id.image);
        assertSame(composed, ((BitmapDrawable) image.getDrawable()).getBitmap());

        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Photo Effect");
        a.findViewById(R.id.save).performClick();
        // listFiles returns null when the folder does not exist, which the next assertion reports.
        // Only .jpg names are counted, so exactly one saved JPEG is required.
        File[] saved = dir.listFiles((d, name) -> name.endsWith(".jpg"));
        assertNotNull("no Photo Effect folder", saved);
        assertEquals(1, saved.length);
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        // FF D8 is the JPEG start-of-image marker, so the bytes really are JPEG and not another
        // format under a .jpg name.
        assertEquals(0xFF, jpeg[0] & 0xFF);
        assertEquals(0xD8, jpeg[1] & 0xFF);
        Bitmap back = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertNotNull("saved file does not decode", back);
        assertEquals(24, back.getWidth());
        // Matching 24x16 shows the image was saved without scaling or cropping.
        assertEquals(16, back.getHeight());

        a.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertNotNull("no chooser", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri stored = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is opened through the content resolver, the way a receiving app would read
        // it, not through a file path.
        Bitmap sent = BitmapFactory.decodeStream(a.getContentResolver().openInputStream(stored));
        assertNotNull("shared image does not decode", sent);
        assertEquals(24, sent.getWidth());
    }
}
