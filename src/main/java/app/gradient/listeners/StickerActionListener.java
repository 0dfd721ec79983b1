/*
 * Handles delete, select and bring-to-front events from one StickerView by updating the activity's
 * viewList, mainImageLayout and activeStickerView. StickerPickListener attaches one to each
 * picture sticker it creates.
 */
package app.gradient.listeners;

import queen.holi.photoeditor.Gradient.Activity.Editgradient;
import queen.holi.photoeditor.stickerView.StickerView;

public class StickerActionListener implements StickerView.StickerListener {
    private final Editgradient activity;
    private final StickerView sticker;

    public StickerActionListener(Editgradient activity, StickerView sticker) {
        this.activity = activity;
        this.sticker = sticker;
    }

    @Override
    public void onDelete() {
        // The sticker is removed from both viewList and the layout, so the two stay in step.
        this.activity.viewList.remove(this.sticker);
        this.activity.mainImageLayout.removeView(this.sticker);
    }

    @Override
    public void onSelect(StickerView stickerView) {
        // activeStickerView must not be null here. The old sticker leaves edit mode first, so only
        // the selected sticker shows its controls.
        this.activity.activeStickerView.setInEdit(false);
        this.activity.activeStickerView = stickerView;
        this.activity.activeStickerView.setInEdit(true);
    }

    @Override
    public void onBringToFront(StickerView stickerView) {
        int indexOf = this.activity.viewList.indexOf(stickerView);
        // The end of viewList is the front, so a sticker that is already last is left alone.
        // Example: with [a, b, c], bringing a to front gives [b, c, a]. The sticker must be in
        // viewList, since indexOf gives -1 otherwise.
        if (indexOf == this.activity.viewList.size() - 1) {
            return;
        }
        StickerView removeAt = (StickerView) this.activity.viewList.remove(indexOf);
        this.activity.viewList.add(this.activity.viewList.size(), removeAt);
    }
}
