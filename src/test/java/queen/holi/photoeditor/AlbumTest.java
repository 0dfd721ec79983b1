/*
 * Robolectric checks of the album screen. Image files written into the Pictures "Photo Effect"
 * folder must appear in its grid in the reverse of listFiles order, and tapping a cell must open
 * ImageShowActivity on that image. Back must finish each screen, and a missing or empty folder
 * must give no cells.
 */
package queen.holi.photoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import queen.holi.photoeditor.MyWork.Activity.Album;
import queen.holi.photoeditor.MyWork.Activity.ImageShowActivity;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    // per test: Robolectric gives each test its own external storage
    final File DIR = new File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Photo Effect");

    /**
     * A GridView creates its cells only during layout, so the grid is measured and laid out at a
     * fixed 480 by 2000 pixels, tall enough for every cell here, before its children are counted.
     */
    static GridView grid(Album a) {
        GridView g = a.findViewById(R.id.gridview);
        g.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        g.layout(0, 0, 480, 2000);
        return g;
    }

    /**
     * Cells are told apart by the pixel width of the bitmap in the ImageView with the given id;
     * the cast fails if that view holds another drawable type.
     */
    static int width(View v, int id) {
        return ((BitmapDrawable) ((ImageView) v.findViewById(id)).getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void listsFilesReversedAndOpensTheTappedOne() throws Exception {
        DIR.mkdirs();
        String[] names = {"b.jpg", "c.jpg", "a.jpg"};
        for (int k = 0; k < names.length; k++) {
            try (FileOutputStream o = new FileOutputStream(new File(DIR, names[k]))) {
                // Widths 10, 20 and 30 for b, c and a give each file a width that names it once
                // decoded.
                Bitmap.createBitmap(10 * (k + 1), 8, Bitmap.Config.ARGB_8888)
                        .compress(Bitmap.CompressFormat.JPEG, 90, o);
            }
        }
        File[] listed = DIR.listFiles();
        Album album = Robolectric.buildActivity(Album.class).setup().get();
        GridView g = grid(album);
        assertEquals(3, g.getChildCount());
        int[] expected = new int[3];
        for (int i = 0; i < 3; i++) {
            // Cell i must show listed[2 - i]; e.g. if listFiles returns b, c, a, cell 0 is a.jpg
            // and its bitmap is 30 wide.
            File f = listed[2 - i];
            expected[i] = 10 * (java.util.Arrays.asList(names).indexOf(f.getName()) + 1);
            assertEquals("cell " + i, expected[i], width(g.getChildAt(i), R.id.ThemePreviewImage));
        }

        g.performItemClick(g.getChildAt(1), 1, g.getAdapter().getItemId(1));
        Intent i = shadowOf(album).getNextStartedActivity();
        assertEquals(ImageShowActivity.class.getName(), i.getComponent().getClassName());
        ImageShowActivity show = Robolectric.buildActivity(ImageShowActivity.class, i).setup().get();
        assertEquals(expected[1], width(show.getWindow().getDecorView(), R.id.showImage));

        show.findViewById(R.id.back).performClick();
        assertTrue(show.isFinishing());
        album.findViewById(R.id.back).performClick();
        assertTrue(album.isFinishing());
    }

    @Test
    public void noFolderOrEmptyFolderGivesEmptyGrid() {
        // Each test starts with fresh storage, so the folder is absent here and is then created
        // empty; both cases must give an adapter with no items.
        assertFalse(DIR.exists());
        assertEquals(0, grid(Robolectric.buildActivity(Album.class).setup().get()).getChildCount());
        assertTrue(DIR.mkdirs());
        GridView g = grid(Robolectric.buildActivity(Album.class).setup().get());
        assertEquals(0, g.getChildCount());
        assertEquals(0, g.getAdapter().getCount());
    }
}
