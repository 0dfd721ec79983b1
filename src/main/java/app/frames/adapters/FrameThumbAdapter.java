/*
 * Shows frame images in a RecyclerView. The item count and file names come from the
 * "photoframe/prev" asset folder listed once at construction. Binding opens the same file name
 * under "photoframe/frame" and decodes it into the row's ImageView.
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

public class FrameThumbAdapter extends RecyclerView.Adapter<FrameThumbAdapter.FrameViewHolder> {

    public Context context;
    public String[] assetNames;

    public FrameThumbAdapter(Context context) {
        this.context = context;
        try {
            // If listing fails, the exception is only printed and assetNames stays null.
            // getItemCount then dereferences null.
            assetNames = context.getAssets().list("photoframe/prev");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public FrameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.frame_item, parent, false);
        return new FrameViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull FrameViewHolder holder, final int position) {
        try {
            // The name comes from the prev listing but is opened in the frame folder, so every
            // preview needs a same-named frame file. If it is missing, the IOException is printed
            // and the recycled holder keeps whatever bitmap it showed before.
            InputStream in = context.getAssets().open("photoframe/frame/" + assetNames[position]);
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            holder.thumbnail.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Equals the number of entries found in "photoframe/prev", not in the frame folder.
        return assetNames.length;
    }

    public class FrameViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;

        public FrameViewHolder(View v) {
            super(v);
            thumbnail = v.findViewById(R.id.ThemePreviewImage);
        }

    }
}
