/*
 * Supplies one list row per font asset path. A row layout is inflated only when no recycled view
 * is given, and its label is cached in a holder stored as the view's tag. On every bind, the
 * label's typeface is loaded from the app assets using that position's path.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import queen.holi.photoeditor.R;

public class FontStyleAdapter extends BaseAdapter {
    public Context context;
    public final String[] fontNames;

    public FontStyleAdapter(Context context, String[] fontsArrays) {
        this.context = context;
        this.fontNames = fontsArrays;
    }

    @Override
    public int getCount() {
        return fontNames.length;
    }

    @Override
    public Object getItem(int position) {
        // Every position gives a null item and a zero id, so callers cannot look up a font through
        // these methods.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        FontViewHolder holder;

        if (view == null) {
            // The context must be an Activity, or this cast throws ClassCastException.
            LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
            view = layoutInflater.inflate(R.layout.listitem_fontstyle, parent, false);
            holder = new FontViewHolder();
            holder.label = (TextView) view.findViewById(R.id.img_grid_item);
            view.setTag(holder);
        } else {
            holder = (FontViewHolder) view.getTag();
        }

        // A new Typeface is built from assets on each bind, recycled rows included, so each entry
        // must be an asset-relative font path.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontNames[position]);
        holder.typeface = typeface;
        holder.label.setTypeface(typeface);
        return view;
    }

    public static class FontViewHolder {
        public TextView label;
        public Typeface typeface;
    }
}
