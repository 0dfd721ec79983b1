/*
 * Checks the status list screen. Its adapter must hold 22 greetings in a fixed order, and each
 * row's copy and share buttons must act on that row's own text. text builds a fresh row straight
 * from the adapter to read an item. The click checks instead use rows the ListView itself has laid
 * out, so the buttons tested are the ones the screen binds.
 */
package queen.holi.photoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import queen.holi.photoeditor.Activites.Status_Activity;

@RunWith(RobolectricTestRunner.class)
public class StatusActivityTest {

    @Test
    public void listsGreetingsAndCopiesAndSharesTheTappedRow() {
        Status_Activity a = Robolectric.buildActivity(Status_Activity.class).setup().get();
        ListView list = a.findViewById(R.id.statuslist);
        ListAdapter ad = list.getAdapter();
        assertEquals(22, ad.getCount());
        // Rows 0, 2 and 21 are spot checks of order. Row 0's expected text begins with a space,
        // which is part of the item.
        String first = text(list, 0), last = text(list, 21);
        assertTrue(first, first.startsWith(" Holi is a special time of year"));
        assertEquals("If you don’t mind, let’s play Holi", text(list, 2));
        assertTrue(last, last.startsWith("HOLI GREETINGS TO ALL MY FRIENDS"));

        // rows as shown on screen; a later row has been bound after row 1
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // Without measure and layout the list has no child rows to click. A 480x4000 area yields
        // more than three of them.
        list.layout(0, 0, 480, 4000);
        assertTrue(list.getChildCount() > 3);
        View row1 = list.getChildAt(1);
        String t1 = ((TextView) row1.findViewById(R.id.txtstatus)).getText().toString();
        // Row 1's text must equal item 1, so a bound row has not kept text from another position.
        assertEquals(ad.getItem(1), t1);

        row1.findViewById(R.id.copy).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(t1, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

        // Sharing from row 3, not the copied row 1, catches a listener tied to the wrong position.
        list.getChildAt(3).findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(ad.getItem(3) + " Create By : " + a.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    static String text(ListView list, int pos) {
        // Passing null as convertView makes the adapter inflate a new row on each call, so any
        // position can be read without the list being laid out.
        View row = list.getAdapter().getView(pos, null, list);
        return ((TextView) row.findViewById(R.id.txtstatus)).getText().toString();
    }
}
