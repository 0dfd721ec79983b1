/*
 * Checks the effect catalogue and the text crop. Every FilterRepository item is built into a
 * thumbnail through FilterAdapter and compared with the tone curve loaded from its own raw file.
 * ApplyTextListener.getAlphaBounds must crop a bitmap to its non-transparent pixels and return
 * null when there are none. curves and curvesOfFile also serve EditorsTest.
 */
package queen.holi.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.filter.adapter.FilterAdapter;
import app.filter.adapter.FilterItem;
import app.filter.adapter.FilterRepository;
import app.gradient.listeners.ApplyTextListener;
import app.photo.filter.model.FilterType;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;

/** The rules under the effects and the text stickers: the filter catalogue and the text crop. */
@RunWith(RobolectricTestRunner.class)
public class FiltersTest {

    /** The control points of the four curves (composite, red, green, blue) that a tone-curve filter holds. */
    static List<List<Object>> curves(GPUImageFilter filter) {
        // The control-point arrays are read by reflection from fields such as redControlPoints and
        // wrapped as lists, so two filters compare and hash by their elements.
        List<List<Object>> curves = new ArrayList<>();
        for (String name : new String[] {"rgbComposite", "red", "green", "blue"}) {
            curves.add(Arrays.asList((Object[]) ReflectionHelpers.getField(filter, name + "ControlPoints")));
        }
        return curves;
    }

    /** The curves read from a catalogue item's own raw file. */
    static List<List<Object>> curvesOfFile(Resources res, int position) {
        GPUImageToneCurveFilter filter = new GPUImageToneCurveFilter();
        // An item's order field is used as its raw resource id.
        filter.setFromCurveFileInputStream(res.openRawResource(FilterRepository.getInstance().getFilters().get(position).order));
        return curves(filter);
    }

    @Test
    public void everyCatalogueItemBuildsItsThumbnailFilterAndShowsItsOwnToneCurve() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Resources res = activity.getResources();
        List<FilterItem> items = FilterRepository.getInstance().getFilters();
        assertEquals(46, items.size());
        // A blank 20 by 20 bitmap is enough input for the adapter to build each thumbnail.
        FilterAdapter adapter = new FilterAdapter(activity, items, Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
        Set<List<List<Object>>> distinct = new HashSet<>();
        for (int i = 0; i < items.size(); i++) {
            FilterItem item = items.get(i);
            GPUImageView thumb = adapter.getView(i, null, new FrameLayout(activity)).findViewById(R.id.small_filter);
            GPUImageFilter filter = thumb.getFilter();
            assertNotNull(item.type + " builds a filter", filter);
            assertEquals("raw", res.getResourceTypeName(item.order));
            List<List<Object>> own = curvesOfFile(res, i);
            // NORMAL must build exactly GPUImageFilter (class equality, no subclass); any other
            // type must be a tone-curve filter named ACV_ plus its raw file's entry name.
            if (item.type == FilterType.NORMAL) {
                assertEquals(GPUImageFilter.class, filter.getClass());
            } else {
                assertTrue(item.type.name(), filter instanceof GPUImageToneCurveFilter);
                assertEquals("ACV_" + res.getResourceEntryName(item.order), item.type.name());
                assertEquals(item.type.name(), own, curves(filter));
                // Set.add returns false for a curve already seen, so no two non-NORMAL items may
                // share a curve.
                assertTrue(item.type + " has a curve of its own", distinct.add(own));
            }
        }
    }

    @Test
    public void alphaBoundsCropsToTheVisiblePixelsAndIsNullWhenThereAreNone() {
        // Only getAlphaBounds is used, so the listener gets nulls.
        ApplyTextListener listener = new ApplyTextListener(null, null);
        Bitmap b = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        // A fully transparent bitmap has no bounds, so the result is null.
        assertNull(listener.getAlphaBounds(b));
        // Red block at x 12..27, y 6..13; the alpha-1 pixels below widen the inclusive bounds to x
        // 10..29, y 5..14, giving 29 - 10 + 1 = 20 by 14 - 5 + 1 = 10.
        for (int y = 6; y < 14; y++) {
            for (int x = 12; x < 28; x++) {
                b.setPixel(x, y, Color.RED);
            }
        }
        // barely visible pixels (alpha 1) still count: they set the bounds x 10..29, y 5..14
        b.setPixel(10, 9, Color.argb(1, 0, 0, 255));
        b.setPixel(29, 5, Color.argb(1, 0, 0, 255));
        b.setPixel(20, 14, Color.argb(1, 0, 0, 255));
        Bitmap cropped = listener.getAlphaBounds(b);
        assertEquals(20, cropped.getWidth());
        assertEquals(10, cropped.getHeight());
        assertTrue(cropped.sameAs(Bitmap.createBitmap(b, 10, 5, 20, 10)));

        Bitmap one = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        // A single pixel in the last row and column still crops to 1 by 1, so the far edges are
        // included.
        one.setPixel(2, 2, Color.argb(1, 0, 0, 0));
        Bitmap dot = listener.getAlphaBounds(one);
        assertEquals(1, dot.getWidth());
        assertEquals(1, dot.getHeight());
    }
}
