/*
 * Starts loading a native ad, with a NativeAdHandler as the listener for its callbacks. It then
 * decodes the file at the path Album stored in BitmapUtils.tag and shows the bitmap in the
 * ImageView. The back button calls onBackPressed, so closing the view returns to the album grid.
 */
package queen.holi.photoeditor.MyWork.Activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.editor.core.gallery.ads.NativeAdHandler;
import app.image.BitmapUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import queen.holi.photoeditor.R;

/**
 * Full-screen view of the single image whose path Album stored in BitmapUtils.tag.
 */
public class ImageShowActivity extends AppCompatActivity {

    public ImageView backButton,imageView;
    public NativeAd nativeAd;
    public LinearLayout adView;
    public NativeAdLayout nativeAdLayout;
    public void onBackPressed(){
        super.onBackPressed();
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_show);

        nativeAd = new NativeAd(this, "YOUR_NATIVE_PLACEMENT_ID");

        NativeAdHandler nativeAdHandler = new NativeAdHandler(this);
        // The ad load runs in the background, and its results go to NativeAdHandler rather than to
        // this activity.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                .withAdListener(nativeAdHandler)
                .build());

        imageView=(ImageView) findViewById(R.id.showImage);
        backButton=findViewById(R.id.back);
        // Default options apply no sampling, so the image is decoded at full resolution on the
        // main thread.
        BitmapFactory.Options options= new BitmapFactory.Options();
        BitmapFactory.decodeFile(BitmapUtils.tag, options);
        // decodeFile returns null when the path cannot be decoded, and setImageBitmap(null) then
        // leaves the view empty.
        Bitmap bitmap = BitmapFactory.decodeFile(BitmapUtils.tag, options);
        imageView.setImageBitmap(bitmap);



        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });

    }

}
