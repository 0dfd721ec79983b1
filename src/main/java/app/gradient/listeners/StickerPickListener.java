/*
 * Adds the sticker image tapped in the sticker dialog to the main image layout as a new
 * StickerView, makes it the only sticker in edit mode, and then closes the dialog. The new sticker
 * is added to the end of viewList and becomes activeStickerView, the state its
 * StickerActionListener later updates.
 */
package app.gradient.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import queen.holi.photoeditor.Gradient.Activity.Editgradient;
import queen.holi.photoeditor.stickerView.StickerView;

public class StickerPickListener implements AdapterView.OnItemClickListener {
    private final Editgradient activity;

    public StickerPickListener(Editgradient activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The tapped position indexes stickerResIds, so that list must follow the same order as
        // the dialog's adapter.
        Integer num = this.activity.stickerResIds.get(i);

        StickerView stickerView = new StickerView(this.activity);
        stickerView.setImageResource(num);
        // Each sticker gets its own listener bound to it, so onDelete removes this exact view.
        stickerView.setOperationListener(new StickerActionListener(activity, stickerView));

        this.activity.mainImageLayout.addView(stickerView, new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        this.activity.viewList.add(stickerView);
        // This is null for the first sticker, when there is no earlier sticker to take out of edit
        // mode.
        if (this.activity.activeStickerView != null) {
            this.activity.activeStickerView.setInEdit(false);
        }
        this.activity.activeStickerView = stickerView;
        stickerView.setInEdit(true);
        // The dialog closes only after the sticker is in place, so each tap adds exactly one
        // sticker.
        this.activity.stickerDialog.dismiss();
    }
}
