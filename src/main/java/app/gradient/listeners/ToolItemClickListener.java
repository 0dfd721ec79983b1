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
        // An IOException from loadGradient is only printed, and the click then ends quietly.
        try {
            this.activity.loadGradient(i);
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Long presses are ignored.
     */
    @Override public void onItemLongClick(View view, int i) {}
}
