package queen.holi.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import queen.holi.photoeditor.PhotoFrame.Activity.EditActivity;
import queen.holi.photoeditor.stickerView.StickerView;

/**
 * Stickers on the photo, driven by one finger. StickerView places a sticker centred (these 96px
 * stickers at scale 1 here), with the delete handle on its top-left corner and the scale/rotate handle on its
 * bottom-right one.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class StickerViewTest extends EditorHarness {
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> params() {
        return editors();
    }

    public StickerViewTest(String editor) {
        super(editor);
    }

    @Test
    public void dragMovesHandleScalesAndRotatesDeleteHandleRemovesTouchSelects() {
        StickerView below = addSticker(6), top = addSticker(0);
        float[] tl = placedCorner(BitmapFactory.decodeResource(a.getResources(), R.drawable.s1));
        float cx = layout().getWidth() / 2f, cy = layout().getHeight() / 2f, half = cx - tl[0];
        assertEquals(48f, half, 0.01f);

        // drag the top sticker 110px to the right
        assertTrue(drawnAt(top, cx, cy));
        assertTrue(touch(layout(), cx, cy, cx + 55, cy, cx + 110, cy));
        refresh();
        assertTrue(drawnAt(top, cx + 110, cy));
        assertFalse(drawnAt(top, cx, cy));
        assertTrue(handlesShown(top, tl[0] + 110, tl[1]));

        // touching the one below, now uncovered, selects it
        assertTrue(touch(layout(), cx - 20, cy));
        refresh();
        assertTrue(handlesShown(below, tl[0], tl[1]));
        assertFalse(handlesShown(top, tl[0] + 110, tl[1]));
        assertEquals(Arrays.asList(top, below), stickers());

        // its bottom-right handle, dragged 90 degrees round and 1.5 times as far out, rotates and scales it:
        // the delete handle goes from (-48,-48) to (+72,-72) off the centre
        assertFalse(drawnAt(below, cx + 72, cy - 72));
        assertTrue(touch(layout(), cx + half, cy + half, cx, cy + 90, cx - 1.5f * half, cy + 1.5f * half));
        refresh();
        assertTrue(drawnAt(below, cx + 72, cy - 72));
        assertFalse(drawnAt(below, tl[0] - 7, tl[1] - 7));

        // its delete handle removes it from the photo and from the editor's list
        assertTrue(touch(layout(), cx + 72, cy - 72));
        assertEquals(-1, layout().indexOfChild(below));
        assertEquals(Arrays.asList((View) top), stickers());

        // the one left is selected again by a touch
        assertTrue(touch(layout(), cx + 110, cy));
        refresh();
        assertTrue(handlesShown(top, tl[0] + 110, tl[1]));
    }

    // Rules: select / bring-to-front / delete bookkeeping of the picture and the text stickers' listeners
    @Test
    public void selectingMovesTheStickerToTheEndOfTheListAndDeleteDropsOnlyIt() {
        StickerView picture = addSticker(0);
        StickerView text = done(openText("Hi"));
        float[] p = placedCorner(BitmapFactory.decodeResource(a.getResources(), R.drawable.s1));
        float[] t = placedCorner(EditActivity.savedBitmap);
        float cx = layout().getWidth() / 2f, cy = layout().getHeight() / 2f;
        assertTrue("the text leaves the picture's corner free", cx - t[0] < 30 && cy - t[1] < 30);
        assertEquals(Arrays.asList(picture, text), stickers());

        assertTrue(touch(layout(), cx + 40, cy + 40));
        refresh();
        assertTrue(handlesShown(picture, p[0], p[1]));
        assertFalse(handlesShown(text, t[0], t[1]));
        assertEquals(Arrays.asList(text, picture), stickers());

        assertTrue(touch(layout(), cx, cy));
        refresh();
        assertTrue(handlesShown(text, t[0], t[1]));
        assertFalse(handlesShown(picture, p[0], p[1]));
        assertEquals(Arrays.asList(picture, text), stickers());

        assertTrue(touch(layout(), t[0], t[1]));
        assertEquals(-1, layout().indexOfChild(text));
        assertTrue(layout().indexOfChild(picture) >= 0);
        assertEquals(Arrays.asList((View) picture), stickers());
    }
}
