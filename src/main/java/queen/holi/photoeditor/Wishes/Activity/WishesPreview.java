/*
 * Displays one wish image from the app's "wishes" assets, chosen by WishesActivity.selectedIndex
 * as an index into the list of asset names. Download saves the shown bitmap as a JPEG under the
 * public Pictures folder in "Photo Effect", has the media scanner index it, and posts a
 * notification that opens MainActivity. Share inserts the bitmap into the MediaStore and offers
 * the resulting URI through a send chooser.
 */
package queen.holi.photoeditor.Wishes.Activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import app.photo.editor.wishes.media.MediaScanListener;

import queen.holi.photoeditor.Activites.MainActivity;
import queen.holi.photoeditor.R;

public class WishesPreview extends AppCompatActivity implements View.OnClickListener {

    public ProgressDialog progressDialog;
    public int index;
    public String[] fileNames;
    public ImageView imageView;
    public TextView downloadButton;
    public TextView shareButton;


    /**
     * The index of 0 is replaced by WishesActivity.selectedIndex in onCreate.
     */
    public WishesPreview() {

        this.index = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wishes_preview);
        this.downloadButton = (TextView) findViewById(R.id.download);
        this.shareButton = (TextView) findViewById(R.id.share);
        this.index = WishesActivity.selectedIndex;
        try {
            // Asset names are listed relative to the assets root, so each entry is then opened
            // with the "wishes/" prefix.
            this.fileNames = getAssets().list("wishes");
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        this.imageView = (ImageView) findViewById(R.id.image);
        try {
            // selectedIndex picks the file by its position in this listing, so position 2 opens
            // the third name returned.
            InputStream in = getAssets().open("wishes/" + this.fileNames[this.index]);
            this.imageView.setImageBitmap(BitmapFactory.decodeStream(in));
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        this.downloadButton.setOnClickListener(this);
        this.shareButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.download) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading ...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
             // setImageBitmap gives the ImageView a BitmapDrawable, which is why the cast can
             // recover the decoded bitmap.
             Bitmap bitmap = ((BitmapDrawable) this.imageView.getDrawable()).getBitmap();
            File filename;
             String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
            System.out.println(root + " Root value in saveImage Function");
             File myDir = new File(root + "/Photo Effect");
            // mkdirs also creates any missing parent folders.
            if (!myDir.exists()) {
                myDir.mkdirs();
            }
             // Names start at a random Image-0.jpg to Image-9999.jpg. If that name is taken, the
             // number counts up to the first free name, so no earlier image is replaced.
             Random generator = new Random();
             // nextInt(10000) returns a value from 0 to 9999, and the probe below only counts
             // upward from it.
             int n = 10000;
            n = generator.nextInt(n);
            filename = new File(myDir, "Image-" + n + ".jpg");
            while (filename.exists()) {
                filename = new File(myDir, "Image-" + (++n) + ".jpg");
            }
            try {
                // On any failure while writing, the dialog is closed and the method returns
                // without scanning the file or notifying.
                FileOutputStream out = new FileOutputStream(filename);
                // JPEG at quality 90, so the saved file is a re-encoding of the displayed bitmap.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
                progressDialog.dismiss();
                return;
            }
            // Scanning the new file makes it visible to gallery apps, and MediaScanListener
            // receives the completion callback.
            MediaScannerConnection.scanFile(this, new String[]{filename.toString()}, null, new MediaScanListener(this));
             Notification.Builder builder = new Notification.Builder(this).setSmallIcon(R.mipmap.logo).setContentTitle("Artwork Selfie Photo Editor").setContentText("Image Saved Sucessfully ! ");
             // FLAG_UPDATE_CURRENT reuses one PendingIntent, and notify id 0 replaces any earlier
             // save notification instead of stacking them.
             PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(contentIntent);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(0, builder.build());
            progressDialog.dismiss();
            // The label changes to "Done", but the listener stays active, so another tap saves a
            // further copy under a new name.
            this.downloadButton.setText("Done");

        } else if (id == R.id.share) {
            // Each share inserts a new MediaStore entry for the displayed bitmap, which supplies
            // the content URI placed in EXTRA_STREAM.
            Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), ((BitmapDrawable) this.imageView.getDrawable()).getBitmap(), null, null));
             Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.setType("image/jpeg");
            startActivity(Intent.createChooser(share, "share to.."));

        }
    }


}
