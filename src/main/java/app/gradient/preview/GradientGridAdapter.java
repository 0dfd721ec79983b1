/*
 * Binds each grid cell to a gradient preview image from gradient/prev. The constructor lists that
 * folder once, and onBindViewHolder opens the file at the bound position and decodes it into the
 * cell's ImageView. GradientFrameAdapter lists the same folder, so a position names the same
 * gradient in both adapters.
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

// Shows the gradient preview images found in the assets
public class GradientGridAdapter extends RecyclerView.Adapter<GradientGridAdapter.GridViewHolder> {
	public Context context;
	public String[] gradientNames;
	public static class GridViewHolder extends RecyclerView.ViewHolder {
		public ImageView image;
		public GridViewHolder(View view) {
			super(view);
			image = (ImageView) view.findViewById(R.id.ThemePreviewImage);
		}
	}

	@Override
	public GridViewHolder onCreateViewHolder(ViewGroup parent, int i) {
		return new GridViewHolder(
			LayoutInflater.from(parent.getContext())
				.inflate(R.layout.grid_item, parent, false)
		);
	}

	@Override
	public void onBindViewHolder(GridViewHolder holder, int i) {
		try {
			AssetManager am = context.getAssets();
			String fileName = gradientNames[i];
			InputStream is = am.open("gradient/prev/" + fileName);
			holder.image.setImageBitmap(BitmapFactory.decodeStream(is));
			// The stream is closed only after decoding. On an IOException the trace is printed and
			// the cell keeps whatever image it showed before.
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public GradientGridAdapter(Context context) {
		this.context = context;
		try {
			this.gradientNames = context.getAssets().list("gradient/prev");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getItemCount() {
		return gradientNames.length;
	}
}
