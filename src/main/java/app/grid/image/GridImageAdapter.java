/*
 * Builds a cell for each path in BitmapUtils.names. Each call inflates grid_item anew, without
 * using convertView, and decodes the file at full size into the cell's ImageView. getItem returns
 * null and getItemId returns 0 for every position.
 */
package app.grid.image;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.image.BitmapUtils;
import queen.holi.photoeditor.R;

/**
 * A grid of the images listed in BitmapUtils.names. The count and every cell read that list at
 * call time.
 */
public class GridImageAdapter extends BaseAdapter {

    /**
     * Holds the ImageView of the most recently built cell and is replaced on each getView call.
     */
    public ImageView image;
    public GridImageAdapter(Context context) {
    }

    @Override
    public int getCount() { return BitmapUtils.names.size(); }

    @Override
    public Object getItem(int position) { return null; }

    @Override
    public long getItemId(int position) { return 0; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View grid = inflater.inflate(R.layout.grid_item, parent, false);
        image = grid.findViewById(R.id.ThemePreviewImage);
        // decodeFile returns null for a path it cannot decode, which leaves the cell blank.
        image.setImageBitmap(BitmapFactory.decodeFile(BitmapUtils.names.get(position)));
        return grid;
    }

}
