/*
 * Shows wish images in a RecyclerView, one per file in the "wishes" asset folder. The folder is
 * listed once when the adapter is built. Each bind opens the file at that position, decodes it and
 * puts the bitmap in the row's ImageView from the wishes_item layout.
 */
package app.wishes.adapters;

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

public class WishThumbAdapter extends RecyclerView.Adapter<WishThumbAdapter.WishViewHolder> {

    public Context context;
    public String[] assetNames;

    public WishThumbAdapter(Context context) {
        this.context = context;
        try {
            // An IOException here is only printed, leaving assetNames null. getItemCount would
            // then dereference null.
            assetNames = context.getAssets().list("wishes");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @NonNull
    @Override
    public WishViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.wishes_item, parent, false);
        return new WishViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull WishViewHolder holder, final int position) {
        try {
            // Names are relative to the listed folder, so the "wishes/" prefix is needed to open
            // them. On an IOException the recycled holder keeps its previous bitmap.
            InputStream in = context.getAssets().open("wishes/" + assetNames[position]);
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            holder.thumbnail.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at construction to the number of files listed in "wishes".
        return assetNames.length;
    }

    /**
     * Inner (non-static) class, so each holder also holds a reference to its adapter.
     */
    public class WishViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;

        public WishViewHolder(View v) {
            super(v);
            thumbnail = v.findViewById(R.id.ThemePreviewImage);
        }

    }
}
