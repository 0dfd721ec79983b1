/*
 * Applies a lookup filter when an effect is chosen from the effect list. The adapter's selected
 * position is updated, the effect's curve stream is loaded into the shared lookupFilter, and the
 * filter is set on mGPUImage again.
 */
package app.ads.interstitial;

import android.view.View;

import it.sephiroth.android.library.widget.AdapterView;

import queen.holi.photoeditor.PhotoFrame.Activity.EditActivity;

public class FilterSelectListener implements AdapterView.OnItemClickListener {

   public final EditActivity activity;

   public FilterSelectListener(EditActivity activity) {
   this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
           // Tapping the effect that is already selected does nothing, so its stream is not read
           // again.
           if (activity.effectAdapter.selectedPosition != position) {
               activity.effectAdapter.selectedPosition = position;
               // lookupFilter receives the raw stream of the chosen effect, and the filter is then
               // set again on mGPUImage.
               activity.lookupFilter.setFromCurveFileInputStream(
                           activity.getResources().openRawResource(activity.effectItems.get(position).order));
               activity.mGPUImage.setFilter(activity.lookupFilter);
           }

   }

}
