/*
 * Applies a tone-curve filter to the activity's GPU image view when an item in the effects list is
 * tapped.
 */
package app.gradient.listeners;

import it.sephiroth.android.library.widget.AdapterView;

import queen.holi.photoeditor.Gradient.Activity.Editgradient;

public class FilterSelectListener implements AdapterView.OnItemClickListener {
    private final Editgradient activity;

    public FilterSelectListener(Editgradient activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, android.view.View view, int i, long j) {
        // Tapping the item that is already selected does nothing, so its curve file is not read a
        // second time.
        if (this.activity.effectAdapter.selectedPosition != i) {
            this.activity.effectAdapter.selectedPosition = i;
            // The item's order field is used as a raw resource id, and the curve is read from that
            // resource.
            this.activity.gpuFilter.setFromCurveFileInputStream(this.activity.getResources().openRawResource(this.activity.effectItems.get(i).order));
            this.activity.gpuImageView.setFilter(this.activity.gpuFilter);
        }
    }
}
