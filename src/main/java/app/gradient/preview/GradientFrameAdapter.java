/*
 * Binds each list item to a full gradient image from the assets. The names come from listing
 * gradient/prev once in the constructor, but each image is read from gradient/grad under the same
 * name. Every preview file therefore needs a matching file in gradient/grad.
 */
package app.gradient.preview;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;

import queen.holi.photoeditor.R;

// Shows the full gradient images for the gradient names found in the assets
public class GradientFrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public Context context;
	public String[] gradientNames;
	public class ThemeViewHolder extends RecyclerView.ViewHolder {
		public ImageView image;
		public ThemeViewHolder(View view) {
			super(view);
			image = (ImageView) view.findViewById(R.id.ThemePreviewImage);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int vType) {
		return new ThemeViewHolder(
			LayoutInflater.from(parent.getContext())
				.inflate(R.layout.frame_item, parent, false)
		);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
		ThemeViewHolder holder = (ThemeViewHolder) vh;
		try {
			AssetManager am = context.getAssets();
			String item = gradientNames[i];
			InputStream in = am.open("gradient/grad/" + item);
			holder.image.setImageBitmap(BitmapFactory.decodeStream(in));
			// The stream is closed after the bitmap is decoded. If opening or closing throws, the
			// trace is printed and a recycled holder keeps the image it showed before.
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public GradientFrameAdapter(Context context) {
		this.context = context;
		try {
			this.gradientNames = context.getAssets().list("gradient/prev");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getItemCount() {
		// The count is the length of the gradient/prev listing taken at construction.
		return gradientNames.length;
	}
}
