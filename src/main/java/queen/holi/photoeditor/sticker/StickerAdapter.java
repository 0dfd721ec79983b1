/*
 * Grid adapter whose items are drawable resource ids. getView reuses a recycled ImageView when it
 * is given one, or else builds a new 80dp square that fits the image centred, then sets the image
 * for the id at that position.
 */
package queen.holi.photoeditor.sticker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The sticker dialog's grid: one square ImageView per drawable id in stickerIds.
 */
public class StickerAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<Integer> stickerIds;

    public StickerAdapter(Context context, ArrayList<Integer> stickerIds) {
        this.context = context;
        this.stickerIds = stickerIds;
    }

    @Override
    public int getCount() { return stickerIds.size(); }

    @Override
    public Object getItem(int position) { return stickerIds.get(position); }

    /**
     * The position doubles as the id, so an item's id changes when the list before it changes.
     */
    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // The instanceof test is false for a null convertView, so the first call for a slot always
        // creates a new view.
        if (convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            // Converts 80dp to pixels. For example, density 2.0 gives a 160 by 160 px cell.
            int size = (int) (80 * context.getResources().getDisplayMetrics().density);
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        imageView.setImageResource(stickerIds.get(position));
        return imageView;
    }
}
