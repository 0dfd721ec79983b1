/*
 * Passes a tap on an item in the other asset list to loadAssetEntry, with 1 as the first argument
 * and the tapped position; long presses do nothing.
 */
package app.gradient.listeners;

import android.view.View;

import queen.holi.photoeditor.Activites.StartActivity;
import queen.holi.photoeditor.Gradient.Activity.Editgradient;

public class SecondaryToolClickListener implements StartActivity.ItemClickCallback {
    private final Editgradient activity;

    public SecondaryToolClickListener(Editgradient activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(View view, int i) {
        // PrimaryToolClickListener passes 0 here instead, which is how the activity tells the two
        // lists apart.
        this.activity.loadAssetEntry(1, i);
    }
    @Override public void onItemLongClick(View view, int i) {}
}
