/*
 * Shows preview images in a RecyclerView, one per file in the "photoframe/prev" asset folder. The
 * folder is listed once when the adapter is built. Each bind decodes the file at that position
 * into the row's ImageView, using the grid_item layout.
 */
package app.frames.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;

import queen.holi.photoeditor.R;

public class PreviewThumbAdapter extends RecyclerView.Adapter<PreviewThumbAdapter.PreviewViewHolder> {

    public Context context;
    public String[] assetNames;

    /**
     * Static nested holder, so it keeps no reference to the adapter. It only caches the image view
     * looked up once per inflated row.
     */
    public static class PreviewViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;

        public PreviewViewHolder(View v) {
            super(v);
            thumbnail = v.findViewById(R.id.ThemePreviewImage);
        }

    }

    public PreviewThumbAdapter(Context context) {
        this.context = context;
        try {
            // A failed listing is only printed, which leaves assetNames null. getItemCount then
            // dereferences null.
            assetNames = context.getAssets().list("photoframe/prev");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @NonNull
    @Override
    public PreviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item, parent, false);
        return new PreviewViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PreviewViewHolder holder, final int position) {
        try {
            // The folder used for listing and for opening is the same, so each listed name
            // resolves to an existing file. A failure is printed and leaves the recycled holder's
            // old bitmap in place.
            InputStream in = context.getAssets().open("photoframe/prev/" + assetNames[position]);
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            holder.thumbnail.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // The count is fixed at construction. Asset files added later are not picked up without a
        // new adapter.
        return assetNames.length;
    }
}
