/*
 * Passes the position of a tapped tool item to the activity's loadGradient; long presses are
 * ignored.
 */
package app.gradient.listeners;

import android.view.View;

import queen.holi.photoeditor.Activites.StartActivity;
import queen.holi.photoeditor.Gradient.Activity.Editgradient;

public class ToolItemClickListener implements StartActivity.ItemClickCallback {
    private final Editgradient activity;

    public ToolItemClickListener(Editgradient activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(View view, int i) {
        // The adapter position is the only thing this tap passes to loadGradient.
        this.activity.loadGradient(i);
    }
    @Override public void onItemLongClick(View view, int i) {}
}
