/*
 * Displays the static bitmap BitmapUtils.result, which an earlier screen must set, and acts as its
 * own click listener for two buttons. Save writes that bitmap as a quality-90 JPEG into a folder
 * under the public Pictures directory. Share inserts it into MediaStore and passes the returned
 * content URI to a chooser. An Audience Network interstitial is loaded in onCreate and destroyed
 * in onDestroy.
 */
package queen.holi.photoeditor.Activites;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.ads.listeners.ShareInterstitialAdListener;
import app.image.BitmapUtils;

import queen.holi.photoeditor.R;

/**
 * Shows the image composed by an editor (BitmapUtils.result), saves it to Pictures/Photo Effect
 * or shares it.
 */
public class ShareActiviy extends AppCompatActivity implements View.OnClickListener {

    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ((ImageView) findViewById(R.id.image)).setImageBitmap(BitmapUtils.result);
        findViewById(R.id.save).setOnClickListener(this);
        findViewById(R.id.share).setOnClickListener(this);
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new ShareInterstitialAdListener(this)).build());
    }

    @Override
    public void onClick(View v) {
        // One handler serves both buttons, told apart by view id. A click from any other id does
        // nothing.
        if (v.getId() == R.id.save) {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Photo Effect");
            // The boolean from mkdirs is not checked. If the folder is still missing,
            // FileOutputStream throws FileNotFoundException, an IOException, so the catch below
            // logs it.
            dir.mkdirs();
            // The name is the current time in milliseconds, giving Image-<millis>.jpg.
            File file = new File(dir, "Image-" + System.currentTimeMillis() + ".jpg");
            // try-with-resources closes the stream whether or not compress succeeds.
            try (FileOutputStream out = new FileOutputStream(file)) {
                BitmapUtils.result.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
                Toast.makeText(this, "Image Saved", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                Log.e("ShareActiviy", "save", e);
            }
        } else if (v.getId() == R.id.share) {
            // insertImage stores the bitmap in the MediaStore and returns the new entry's URI as a
            // string. That URI, not a file path, is what the receiving app gets.
            Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), BitmapUtils.result, null, null));
            Intent share = new Intent(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.setType("image/jpeg");
            startActivity(Intent.createChooser(share, "share to.."));
        }
    }

    @Override
    public void onDestroy() {
        interstitialAd.destroy();
        super.onDestroy();
    }
}
