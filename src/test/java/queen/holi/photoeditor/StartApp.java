/*
 * Runs the splash, start and home screens in turn and prints what each one offers. open checks
 * that the previous screen started the expected activity and builds that activity from the same
 * intent. collect walks the decor view tree depth first and appends the text of each visible
 * Button it reaches.
 */
package queen.holi.photoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import queen.holi.photoeditor.Activites.MainActivity;
import queen.holi.photoeditor.Activites.SplashActivity;
import queen.holi.photoeditor.Activites.StartActivity;

/**
 * Starts the app under Robolectric, its host here, and follows it as a user would: the splash
 * waits its delay, the start screen's button opens the home screen. Prints each screen reached
 * with its visible buttons. Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(splash);
        // Idling exactly the splash delay lets the splash's posted start run before open looks for
        // it.
        ShadowLooper.idleMainLooper(SplashActivity.SPLASH_DELAY, TimeUnit.MILLISECONDS);
        Activity start = open(splash, StartActivity.class);
        start.findViewById(R.id.start).performClick();
        open(start, MainActivity.class);
    }

    private static Activity open(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails with the expected screen's name both when nothing was started and when a different
        // screen was started.
        if (intent == null || !intent.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError(expected.getSimpleName() + " was not opened");
        }
        // Building from the received intent gives the new screen whatever extras the previous one
        // passed.
        Activity next = Robolectric.buildActivity(expected, intent).setup().get();
        print(next);
        return next;
    }

    private static void print(Activity activity) {
        StringBuilder buttons = new StringBuilder();
        collect(activity.getWindow().getDecorView(), buttons);
        System.out.println("Screen: " + activity.getClass().getSimpleName() + "  buttons:" + buttons);
    }

    private static void collect(View view, StringBuilder out) {
        // Returning at a hidden view skips its whole subtree, so buttons inside hidden containers
        // are not listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A visible Button adds its text in square brackets after a space. Only ViewGroups are
        // searched further.
        if (view instanceof Button) {
            out.append(" [").append(((Button) view).getText()).append(']');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
