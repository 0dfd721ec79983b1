package app.photo.editor.wishes.media;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import queen.holi.photoeditor.Wishes.Activity.WishesPreview;

/**
 * Logs each saved wish once the media scanner has added it to the gallery.
 */
public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public MediaScanListener(WishesPreview activity) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.i("ExternalStorage", "Scanned " + path + " -> uri=" + uri);
    }
}
