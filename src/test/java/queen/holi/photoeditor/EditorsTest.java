/*
 * Runs every test twice, once on the frame editor and once on the gradient editor, each launched
 * fresh by EditorHarness on a 200 by 200 photo with the editors' static state reset. Each test
 * drives the screen as a user would, through taps, touch events, dialog clicks and key events. It
 * then judges the result by views, visibility, drawn pixels, filters, toasts and started intents.
 * Covered are the frame list, the tone-curve effect thumbnails, the sticker and text dialogs, back
 * closing open lists one per press, and Next composing the photo area and opening the share
 * screen.
 */
package queen.holi.photoeditor;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.filter.adapter.FilterRepository;
import app.image.BitmapUtils;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import queen.holi.photoeditor.Activites.ShareActiviy;
import queen.holi.photoeditor.PhotoFrame.Activity.EditActivity;
import queen.holi.photoeditor.stickerView.StickerView;

/** The frame editor and the gradient editor, then the rules they rest on. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class EditorsTest extends EditorHarness {
    /**
     * The runner builds one instance per row of editors(), passing "frame" or "gradient" to the
     * constructor, and names each run by that string.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> params() {
        return editors();
    }

    public EditorsTest(String editor) {
        super(editor);
    }

    /**
     * Reads soft-input visibility from Robolectric's shadow of the input method manager, which is
     * how the text dialog's tabs are checked to show or hide the keyboard.
     */
    private boolean keyboardShown() {
        return shadowOf((InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible();
    }

    /**
     * The cast fails with ClassCastException if the view holds a drawable that is not a
     * BitmapDrawable.
     */
    private static Bitmap bitmapOf(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** The effects list's thumbnails, one per filter. */
    private ViewGroup effectRow() {
        // The effects list wraps its thumbnails in its first child, so child n of the returned
        // group is catalogue item n, as the count check against FilterRepository confirms.
        return (ViewGroup) ((ViewGroup) v(R.id.heffectlist)).getChildAt(0);
    }

    /**
     * Idling the main looper runs work posted by the click before the caller asserts.
     */
    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    // Frames (gradients)
    @Test
    public void frameButtonListsTheFramesAndATappedOneGoesOverThePhoto() throws IOException {
        // The frame bitmap is captured before the list opens, so the later check proves the tap
        // changed it.
        ImageView frame = v(R.id.frameimage);
        Bitmap first = bitmapOf(frame);
        tap(R.id.frame);
        RecyclerView list = v(frameEditor ? R.id.recycleviewframe : R.id.recycleviewgradient);
        String dir = frameEditor ? "photoframe/" : "gradient/";
        // The prev folder has one entry per list item; the third item's name also names the
        // full-size asset under frame/ or grad/.
        String[] names = a.getAssets().list(dir + "prev");
        assertEquals(GONE, v(R.id.menu).getVisibility());
        assertEquals(VISIBLE, list.getVisibility());
        assertEquals(names.length, list.getChildCount());
        View item = list.getChildAt(2);
        // The centre of the third item in the list's own coordinates; touch sends down and up
        // through the RecyclerView, so the item's touch handling runs as for a finger.
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        touch(list, x, y);
        Bitmap shown = bitmapOf(frame);
        assertFalse(shown.sameAs(first));
        String full = dir + (frameEditor ? "frame/" : "grad/") + names[2];
        assertTrue(shown.sameAs(BitmapFactory.decodeStream(a.getAssets().open(full))));
    }

    // Effects
    @Test
    public void effectThumbnailAppliesItsToneCurveAndTheAppliedOneReloadsNothing() {
        GPUImageView photo = v(R.id.gpuimage);
        tap(R.id.effect);
        ViewGroup row = effectRow();
        assertEquals(VISIBLE, v(R.id.heffectlist).getVisibility());
        assertEquals(GONE, v(R.id.menu).getVisibility());
        assertEquals(FilterRepository.getInstance().getFilters().size(), row.getChildCount());
        // Thumbnail 5 must hold a tone-curve filter, and its bitmap must be as wide as the photo
        // view.
        GPUImageView thumb = row.getChildAt(5).findViewById(R.id.small_filter);
        assertTrue(thumb.getFilter() instanceof GPUImageToneCurveFilter);
        assertEquals(photo.getWidth(), bitmapOf(thumb).getWidth());

        // A fresh plain filter is set first, so identity later shows whether a click replaced it.
        GPUImageFilter shownBefore = new GPUImageFilter();
        photo.setFilter(shownBefore);
        row.getChildAt(5).performClick();
        assertTrue(photo.getFilter() instanceof GPUImageToneCurveFilter);
        // The applied curves must equal those loaded from item 5's own raw file.
        List<List<Object>> fifth = FiltersTest.curves(photo.getFilter());
        assertEquals(FiltersTest.curvesOfFile(a.getResources(), 5), fifth);
        // Clicking the already applied thumbnail again must leave the plain filter in place
        // (assertSame checks identity).
        photo.setFilter(shownBefore);
        row.getChildAt(5).performClick();
        assertSame("the applied one again: nothing applied", shownBefore, photo.getFilter());
        // A different thumbnail still applies, and its curves must differ from item 5's.
        row.getChildAt(9).performClick();
        List<List<Object>> ninth = FiltersTest.curves(photo.getFilter());
        assertEquals(FiltersTest.curvesOfFile(a.getResources(), 9), ninth);
        assertNotEquals(fifth, ninth);
    }

    // Rules: the effects list, opened again, still applies a thumbnail other than the one applied
    @Test
    public void reopenedEffectsListAppliesTheFirstThumbnailAfterAnother() {
        GPUImageView photo = v(R.id.gpuimage);
        tap(R.id.effect);
        // Apply 5, close with back and reopen, then check that thumbnail 0 still replaces the
        // plain filter.
        effectRow().getChildAt(5).performClick();
        tap(R.id.back);
        tap(R.id.effect);
        GPUImageFilter shownBefore = new GPUImageFilter();
        photo.setFilter(shownBefore);
        effectRow().getChildAt(0).performClick();
        assertTrue(photo.getFilter() instanceof GPUImageToneCurveFilter);
    }

    // The sticker dialog (gestures: StickerViewTest)
    @Test
    public void pickedStickerIsAddedInEditModeAndThePreviousOneLeavesIt() {
        StickerView first = addSticker(0);
        // s1 is the bitmap expected at grid position 0; placedCorner gives where its top-left, and
        // so its delete handle, lands on first placement.
        float[] c = placedCorner(BitmapFactory.decodeResource(a.getResources(), R.drawable.s1));
        assertTrue(handlesShown(first, c[0], c[1]));
        StickerView second = addSticker(6);
        Bitmap s8 = BitmapFactory.decodeResource(a.getResources(), R.drawable.s8);
        // The second sticker reuses corner c, so this holds only if s8 is placed at the same
        // corner as s1.
        assertTrue(handlesShown(second, c[0], c[1]));
        // Adding a second sticker must take the first out of edit mode, so its handle is no longer
        // drawn.
        assertFalse(handlesShown(first, c[0], c[1]));
        assertTrue(stickers().contains(first) && stickers().contains(second));
        // that sticker is shown, pixel for pixel between its border and handles
        int x = (int) c[0], y = (int) c[1];
        // The shot of the sticker at c plus (16, 2) must match s8 at (16, 2), which holds only if
        // s8 is drawn at scale 1 with its top-left at c.
        assertTrue(Bitmap.createBitmap(shot(second), x + 16, y + 2, 64, 92).sameAs(Bitmap.createBitmap(s8, 16, 2, 64, 92)));
    }

    // Text
    @Test
    public void doneAddsTheTextCroppedInItsFontAndColourAsAStickerInEditMode() {
        Dialog dialog = openText("Hi");
        assertTrue(keyboardShown());
        StickerView white = done(dialog);
        assertFalse(dialog.isShowing());
        // Both editors are expected to leave the cropped text bitmap in EditActivity.savedBitmap.
        assertTextBitmap(Color.WHITE);
        float[] w = placedCorner(EditActivity.savedBitmap);
        assertTrue(handlesShown(white, w[0], w[1]));

        dialog = openText("Hi");
        EditText edit = dialog.findViewById(R.id.edittext);
        View fonts = dialog.findViewById(R.id.lyfontlist), colours = dialog.findViewById(R.id.lycolorlist);
        // The font tab must show the font list, hide the colour list and hide the keyboard.
        click(dialog, R.id.iv_fontstyle);
        assertEquals(VISIBLE, fonts.getVisibility());
        assertEquals(GONE, colours.getVisibility());
        assertFalse(keyboardShown());
        Typeface typed = edit.getTypeface();
        GridView fontGrid = dialog.findViewById(R.id.gvfontlist);
        // A typeface that is not the same object must be applied to the text box.
        fontGrid.performItemClick(fontGrid.getChildAt(3), 3, 3);
        assertNotSame(typed, edit.getTypeface());
        click(dialog, R.id.iv_color);
        assertEquals(VISIBLE, colours.getVisibility());
        assertEquals(GONE, fonts.getVisibility());
        GridView colourGrid = dialog.findViewById(R.id.gvcolorlist);
        // Grid item 12 is an Integer colour; clicking it must set exactly that colour on the text
        // box.
        int blue = (Integer) colourGrid.getItemAtPosition(12);
        colourGrid.performItemClick(colourGrid.getChildAt(12), 12, 12);
        assertEquals(blue, edit.getCurrentTextColor());
        // The keyboard tab must hide both lists and bring the keyboard back.
        click(dialog, R.id.iv_keyboard);
        assertTrue(keyboardShown());
        assertEquals(GONE, fonts.getVisibility());
        assertEquals(GONE, colours.getVisibility());

        StickerView coloured = done(dialog);
        // The preview text view must end with the very typeface object the text box holds.
        assertSame(edit.getTypeface(), ((TextView) dialog.findViewById(R.id.txtEnteredText)).getTypeface());
        assertTextBitmap(blue);
        float[] c = placedCorner(EditActivity.savedBitmap);
        assertTrue(handlesShown(coloured, c[0], c[1]));
        assertFalse(handlesShown(white, w[0], w[1]));
        assertTrue(stickers().contains(white) && stickers().contains(coloured));

        int children = layout().getChildCount();
        dialog = openText("Hi");
        // A back key press, down then up, must close the dialog and add no child.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isShowing());
        assertEquals(children, layout().getChildCount());
    }

    /** The text sticker's bitmap: every edge has a visible pixel, and its opaque pixels are the text colour. */
    private static void assertTextBitmap(int colour) {
        // Every pixel is scanned: any non-transparent one counts toward reaching an edge, but only
        // fully opaque ones must equal the colour, since anti-aliased pixels blend. E.g. in a
        // 3-wide bitmap, visible pixels in columns 0 and 2 set left and right.
        Bitmap b = EditActivity.savedBitmap;
        int w = b.getWidth(), h = b.getHeight(), opaque = 0;
        boolean top = false, bottom = false, left = false, right = false;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = b.getPixel(x, y);
                if (Color.alpha(p) == 0) continue;
                top |= y == 0; bottom |= y == h - 1; left |= x == 0; right |= x == w - 1;
                if (Color.alpha(p) == 255) {
                    assertEquals(Integer.toHexString(p), colour, p);
                    opaque++;
                }
            }
        }
        assertTrue("cropped to its visible pixels", top && bottom && left && right);
        assertTrue(opaque > 0);
    }

    // Back
    @Test
    public void backClosesTheFrameListAndBringsTheMenuBackThenLeaves() {
        RecyclerView list = v(frameEditor ? R.id.recycleviewframe : R.id.recycleviewgradient);
        tap(R.id.frame);
        // The first back only closes the frame list and restores the menu; the second finishes the
        // activity.
        tap(R.id.back);
        assertEquals(GONE, list.getVisibility());
        assertEquals(VISIBLE, v(R.id.menu).getVisibility());
        assertFalse(a.isFinishing());
        tap(R.id.back);
        assertTrue(a.isFinishing());
    }

    // Next
    @Test
    public void nextComposesWhatThePhotoAreaShowsAndOpensShare() {
        StickerView sticker = addSticker(0);
        float[] c = placedCorner(BitmapFactory.decodeResource(a.getResources(), R.drawable.s1));
        tap(R.id.next);
        // Next must take the sticker out of edit mode, so no handle is drawn.
        assertFalse(handlesShown(sticker, c[0], c[1]));
        Bitmap result = BitmapUtils.result;
        assertEquals(layout().getWidth(), result.getWidth());
        assertEquals(layout().getHeight(), result.getHeight());
        // The shot is taken after the handles are gone, so equality shows the result is the photo
        // area exactly as now drawn, at the layout's size.
        assertTrue(result.sameAs(shot(layout())));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareActiviy.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    // Rules: back closes one open list per press, frames first, and brings the menu back each time
    @Test
    public void backClosesOneListPerPressInOrder() {
        View frames = v(frameEditor ? R.id.recycleviewframe : R.id.recycleviewgradient);
        View effects = v(R.id.heffectlist), menu = v(R.id.menu);
        tap(R.id.frame);
        tap(R.id.effect);
        // With frames then effects open, one back closes only the frame list: effects stays
        // visible and the menu returns. Reopening effects hides the menu again, the next back
        // closes effects, and the third finishes.
        tap(R.id.back);
        assertEquals(GONE, frames.getVisibility());
        assertEquals(VISIBLE, effects.getVisibility());
        assertEquals(VISIBLE, menu.getVisibility());
        tap(R.id.effect);
        assertEquals(GONE, menu.getVisibility());
        tap(R.id.back);
        assertEquals(GONE, effects.getVisibility());
        assertEquals(VISIBLE, menu.getVisibility());
        assertFalse(a.isFinishing());
        tap(R.id.back);
        assertTrue(a.isFinishing());
    }

    // Rules: the alignment icon cycles right, left, centre, right ...
    @Test
    public void alignmentCyclesRightLeftCentre() {
        Dialog dialog = openText("Hi");
        ImageView icon = dialog.findViewById(R.id.iv_gravity);
        EditText edit = dialog.findViewById(R.id.edittext);
        int[] gravity = {Gravity.RIGHT, Gravity.LEFT, Gravity.CENTER_HORIZONTAL};
        int[] drawable = {R.drawable.alignright, R.drawable.alignleft, R.drawable.aligncenter};
        // Four presses wrap once: i = 3 gives 3 % 3 = 0, right again.
        for (int i = 0; i < 4; i++) {
            icon.performClick();
            // Masking keeps only the horizontal gravity bits, so any vertical gravity is ignored.
            assertEquals(gravity[i % 3], edit.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
            assertTrue(bitmapOf(icon).sameAs(BitmapFactory.decodeResource(a.getResources(), drawable[i % 3])));
        }
    }

    // Rules: Done with no text only toasts
    @Test
    public void doneWithEmptyTextToastsAndAddsNothing() {
        int children = layout().getChildCount();
        Dialog dialog = openText("");
        // An empty text must only toast "text empty": the dialog stays open, no child is added and
        // the sticker list stays empty.
        dialog.findViewById(R.id.iv_done).performClick();
        assertEquals("text empty", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(children, layout().getChildCount());
        assertTrue(stickers().isEmpty());
    }
}
