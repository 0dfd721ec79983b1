/*
 * Drives the launch path and the home screen under Robolectric. The splash screen must hold back
 * until its delay ends, then open the start screen and finish itself. The start button must then
 * open the home screen, and each of the five home buttons must open its own section. Every launch
 * check goes through next, which takes the next recorded started intent from the activity's shadow
 * and compares its target class by full name.
 */
package queen.holi.photoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import queen.holi.photoeditor.Activites.*;
import queen.holi.photoeditor.Gradient.Activity.GradientActivity;
import queen.holi.photoeditor.MyWork.Activity.Album;
import queen.holi.photoeditor.PhotoFrame.Activity.PhotoFrameActivity;
import queen.holi.photoeditor.Wishes.Activity.WishesActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    /**
     * Fails with the expected screen's simple name when nothing was started. Returns the intent so
     * the caller can build the next screen from it, as the splash test does with StartActivity.
     */
    static Intent next(Activity a, Class<?> expected) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull(expected.getSimpleName() + " not started", i);
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void splashWaitsThenStartOpensHome() {
        long t0 = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // setup() itself lets a frame pass; stop 1 ms short of the delay counted from launch
        ShadowLooper.idleMainLooper(t0 + SplashActivity.SPLASH_DELAY - 1 - SystemClock.uptimeMillis(),
                TimeUnit.MILLISECONDS);
        // Nothing may start before the delay, counted from launch, has fully passed, and the
        // splash must still be running.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // Idling a whole further delay, not just the missing 1 ms, covers the last step with room
        // to spare, so the posted start must have run by now.
        ShadowLooper.idleMainLooper(SplashActivity.SPLASH_DELAY, TimeUnit.MILLISECONDS);
        Intent i = next(splash, StartActivity.class);
        assertTrue(splash.isFinishing());

        StartActivity start = Robolectric.buildActivity(StartActivity.class, i).setup().get();
        start.findViewById(R.id.start).performClick();
        next(start, MainActivity.class);
    }

    @Test
    public void homeButtonsOpenTheirSections() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] ids = {R.id.btn_photoframe, R.id.btn_gradient, R.id.btn_wishes, R.id.btn_status, R.id.btn_album};
        Class<?>[] targets = {PhotoFrameActivity.class, GradientActivity.class, WishesActivity.class,
                Status_Activity.class, Album.class};
        for (int k = 0; k < ids.length; k++) {
            home.findViewById(ids[k]).performClick();
            next(home, targets[k]);
            // After next has consumed the intent, the queue must be empty. A button that started
            // two activities would fail here.
            assertNull(shadowOf(home).getNextStartedActivity());
        }
    }
}
