/*
 * Checks that the native ad views on the start screen and on the image view screen are filled only
 * when the loaded ad is the object that screen holds in its nativeAd field. Ad subclasses NativeAd
 * to return fixed texts and a chosen call-to-action flag. assertFilled can then compare every view
 * of the inflated ad layout with those texts. The flag decides whether the action button ends up
 * VISIBLE or INVISIBLE.
 */
package queen.holi.photoeditor;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.ads.NativeAdLoadListener;
import app.editor.core.gallery.ads.NativeAdHandler;
import com.facebook.ads.NativeAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import queen.holi.photoeditor.Activites.StartActivity;
import queen.holi.photoeditor.MyWork.Activity.ImageShowActivity;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {

    static class Ad extends NativeAd {
        final boolean cta;
        Ad(Context c, boolean cta) { super(c, "id"); this.cta = cta; }
        @Override public String getAdvertiserName() { return "Title"; }
        @Override public String getAdBodyText() { return "Body"; }
        @Override public String getAdSocialContext() { return "Social"; }
        @Override public String getSponsoredTranslation() { return "Sponsored"; }
        @Override public boolean hasCallToAction() { return cta; }
        @Override public String getAdCallToAction() { return "Install"; }
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * The container must hold exactly one inflated layout, and the choices container exactly one
     * child for that ad. The call-to-action text is set even when its view is hidden.
     */
    static void assertFilled(Activity a, int ctaVisibility) {
        ViewGroup box = a.findViewById(R.id.native_ad_container);
        assertEquals(1, box.getChildCount());
        assertEquals("Title", text(box, R.id.native_ad_title));
        assertEquals("Body", text(box, R.id.native_ad_body));
        assertEquals("Social", text(box, R.id.native_ad_social_context));
        assertEquals("Sponsored", text(box, R.id.native_ad_sponsored_label));
        assertEquals("Install", text(box, R.id.native_ad_call_to_action));
        assertEquals(ctaVisibility, box.findViewById(R.id.native_ad_call_to_action).getVisibility());
        assertEquals(1, ((ViewGroup) box.findViewById(R.id.ad_choices_container)).getChildCount());
    }

    @Test
    public void startScreenFillsOnlyForItsOwnAd() {
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        a.nativeAd = new Ad(a, true);
        NativeAdLoadListener l = new NativeAdLoadListener(a);
        // A different object with identical texts must be ignored and leave the container empty.
        // The listener therefore has to check that the ad it receives is the screen's own one, not
        // that it looks the same.
        l.onAdLoaded(new Ad(a, true));
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.native_ad_container)).getChildCount());
        l.onAdLoaded(a.nativeAd);
        assertFilled(a, View.VISIBLE);
    }

    @Test
    public void imageShowFillsOnlyForItsOwnAdAndHidesMissingCallToAction() {
        ImageShowActivity a = Robolectric.buildActivity(ImageShowActivity.class).setup().get();
        // With the flag false, hasCallToAction reports no action, so the button must end up
        // INVISIBLE rather than VISIBLE or GONE.
        a.nativeAd = new Ad(a, false);
        NativeAdHandler h = new NativeAdHandler(a);
        h.onAdLoaded(new Ad(a, false));
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.native_ad_container)).getChildCount());
        // The same identity rule must hold for NativeAdHandler as for NativeAdLoadListener on the
        // start screen.
        h.onAdLoaded(a.nativeAd);
        assertFilled(a, View.INVISIBLE);
    }
}
