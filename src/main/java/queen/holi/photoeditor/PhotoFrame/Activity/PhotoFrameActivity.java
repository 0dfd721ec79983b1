/*
 * Shows a two-column grid of frame thumbnails, and tapping one records its position and opens the
 * image picker under request 0. A picked image goes to startCrop, which sets up a square uCrop job
 * writing a JPEG to the app cache. With cropMode at its starting value of 1, UCropActivity runs
 * under request 69, and its output URI opens EditActivity with the frame index placed in
 * EditActivity.selectedFrame. With cropMode 2, a UCropFragment is embedded instead, the toolbar is
 * styled and a loaded interstitial is shown. selectedPosition survives recreation through the
 * saved-state bundle, and both ads are released in onDestroy.
 */
package queen.holi.photoeditor.PhotoFrame.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.UCropFragment;

import app.ads.interstitial.EditorInterstitialAdListener;
import app.frames.adapters.PreviewThumbAdapter;
import app.touch.RecyclerTouchListener;

import java.io.File;

import queen.holi.photoeditor.Activites.StartActivity;
import queen.holi.photoeditor.R;

public class PhotoFrameActivity extends AppCompatActivity {
    
    /**
     * Index of the last tapped thumbnail; it is written before the picker opens and read only when
     * the crop result arrives, so it must outlive a possible recreation in between.
     */
    public int selectedPosition;
    public RecyclerView recyclerView;
    public PreviewThumbAdapter adapter;

    public UCropFragment cropFragment;
    public Toolbar toolbar;
    /**
     * Selects how startCrop runs uCrop: 2 embeds a UCropFragment in this activity, and any other
     * value launches UCropActivity for a result.
     */
    public int cropMode = 1;
    /**
     * These toolbar style values are filled only in the cropMode 2 branch of startCrop.
     */
    public int statusBarColor;
    public int toolbarWidgetColor;
    public int toolbarCancelDrawable;
    public String toolbarTitle;
    public int toolbarColor;
    public AdView adView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_photo_frame);
        // On a fresh start there is no bundle and selectedPosition keeps its default of 0.
        if (savedInstanceState != null) {
            this.selectedPosition = savedInstanceState.getInt("selectedPosition");
        }

        // facebook Banner Ads
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

         this.recyclerView = (RecyclerView) findViewById(R.id.photoframe);
        // Two columns, so position 3 is the second cell of the second row.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        this.adapter = new PreviewThumbAdapter(this);
        this.recyclerView.setAdapter(this.adapter);

        this.recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, this.recyclerView, new StartActivity.ItemClickCallback() {
            
            @Override
            public void onItemClick(View child, int position) {
                // Stored before the picker starts so the crop result can later tell EditActivity
                // which frame was chosen.
                PhotoFrameActivity.this.selectedPosition = position;
                PhotoFrameActivity.this.startActivityForResult(
                    new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 0);
            }

            @Override
            public void onItemLongClick(View child, int position) {
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
         // A new interstitial is created and loaded on every resume, and the previous one is
         // released. startCrop shows it only after it has finished loading and is still valid.
         if (this.interstitialAd != null) {
             this.interstitialAd.destroy();
         }
         this.interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
       EditorInterstitialAdListener interstitialAdListener = new EditorInterstitialAdListener(this);

    // load the ad
    this.interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener( interstitialAdListener).build());
        
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Backing out of the picker, camera or cropper does nothing.
        if (resultCode != RESULT_CANCELED) {
            Uri uri;
            // Request 0 is the picker started on a thumbnail tap; a null data intent simply skips
            // cropping.
            if (requestCode == 0) {
                if (data != null) {
                    startCrop(data.getData());
                }
            } else if (requestCode == 1) {
                // The bitmap in the "data" extra is inserted into the MediaStore to get a content
                // URI that uCrop can read.
                startCrop(Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), (Bitmap) data.getExtras().get("data"), null, null)));
            } else if (requestCode == 69 && resultCode != 96) {
                // The output URI extra is the cache file URI that startCrop passed in as the
                // output.
                if ((uri = (Uri) data.getParcelableExtra("com.yalantis.ucrop.OutputUri")) != null) {
                    Intent intent = new Intent(this, EditActivity.class);
                     int i = selectedPosition;
                     intent.setData(uri);
                     // The frame index is handed over through a static field, so it must be set
                     // before EditActivity starts.
                     EditActivity.selectedFrame = i;
                    startActivity(intent);
                } else {
                    Toast.makeText(this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();
                }
            }

            // 96 is checked whatever the request code was, and only this branch handles it. The
            // uCrop error extra is shown when present, otherwise a generic message is shown.
            if (resultCode == 96) {
                Throwable cropError = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
                if (cropError != null) {
                    Log.e("MainActivity", "handleCropError: ", cropError);
                    Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                Toast.makeText(this, R.string.toast_unexpected_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds the uCrop option bundle from the picked image URI and either embeds a crop fragment
     * or launches the crop activity, depending on cropMode.
     */
    public final void startCrop(Uri uri) {
        String destinationFileName = "SampleCropImage.jpg";


        // The destination name is fixed, so every crop targets the same cache file and a new crop
        // replaces the previous one.
        Uri uri2 = Uri.fromFile(new File(getCacheDir(), destinationFileName));
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.yalantis.ucrop.InputUri", uri);
        bundle.putParcelable("com.yalantis.ucrop.OutputUri", uri2);
        Bundle bundle2 = new Bundle();

            bundle2.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.JPEG.name());
            // Quality 100 keeps the JPEG at the highest compression quality.
            bundle2.putInt("com.yalantis.ucrop.CompressionQuality", 100);
            bundle2.putBoolean("com.yalantis.ucrop.HideBottomControls", false);
            // Free-style crop off together with the 1:1 ratio set below keeps the crop box square.
            bundle2.putBoolean("com.yalantis.ucrop.FreeStyleCrop", false);

            // The compression options are merged into the same bundle that holds the input and
            // output URIs, so a single bundle carries everything.
            bundle.putAll(bundle2);

            bundle.putFloat("com.yalantis.ucrop.AspectRatioX", 1.00f);
            bundle.putFloat("com.yalantis.ucrop.AspectRatioY", 1.00f);

        if (this.cropMode == 2) {
            intent.setClass(this, UCropActivity.class);
            intent.putExtras(bundle);
            // The same extras become the fragment arguments, so the fragment sees the same URIs
            // and options the activity would.
            Bundle savedBundle = intent.getExtras();
            this.cropFragment = new UCropFragment();
            this.cropFragment.setArguments(savedBundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The fragment is added into R.id.fragment_container of this activity's layout rather
            // than opening a new screen.
            transaction.add(R.id.fragment_container, this.cropFragment, "UCropFragment");
            transaction.commit();
            intent.setClass(this, UCropActivity.class);
            intent.putExtras(savedBundle);
            Bundle options = intent.getExtras();
            // None of these style keys were put into the bundle above, so each read returns its
            // default, such as ucrop_color_statusbar for the status bar.
            this.statusBarColor = options.getInt("com.yalantis.ucrop.StatusBarColor", getColor(R.color.ucrop_color_statusbar));
            this.toolbarColor = options.getInt("com.yalantis.ucrop.ToolbarColor", getColor(R.color.ucrop_color_toolbar));
            this.toolbarCancelDrawable = options.getInt("com.yalantis.ucrop.UcropToolbarCancelDrawable", R.drawable.ucrop_ic_cross);
            options.getInt("com.yalantis.ucrop.UcropToolbarCropDrawable", R.drawable.ucrop_ic_done);
            this.toolbarWidgetColor = options.getInt("com.yalantis.ucrop.UcropToolbarWidgetColor", getColor(R.color.white));
            this.toolbarTitle = options.getString("com.yalantis.ucrop.UcropToolbarTitleText");
            String str = this.toolbarTitle;
            // A missing title extra falls back to the uCrop "edit photo" label.
            this.toolbarTitle = str == null ? getResources().getString(R.string.ucrop_label_edit_photo) : str;


            // Set all of the Toolbar coloring
             int i = this.statusBarColor;
             Window window = getWindow();
            if (window != null) {
                // This flag is needed for setStatusBarColor to take effect on the window.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(i);
            }

            this.toolbar = (Toolbar) findViewById(R.id.toolbar);
            this.toolbar.setBackgroundColor(this.toolbarColor);
            this.toolbar.setTitleTextColor(this.toolbarWidgetColor);
            this.toolbar.setVisibility(View.VISIBLE);
             TextView toolbarTitle = (TextView) this.toolbar.findViewById(R.id.toolbar_title);
            toolbarTitle.setTextColor(this.toolbarWidgetColor);
            toolbarTitle.setText(this.toolbarTitle);
             // The cancel icon is loaded by the resource id chosen above and tinted with the
             // widget colour.
             Drawable drawable = getBaseContext().getDrawable(this.toolbarCancelDrawable);

            if (drawable != null) {
                // Mutating first keeps the colour filter from changing other users of the same
                // drawable resource.
                drawable.mutate();
                drawable.setColorFilter(this.toolbarWidgetColor, PorterDuff.Mode.SRC_ATOP);
                this.toolbar.setNavigationIcon(drawable);
            }
            setSupportActionBar(this.toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            getActionBar().getHeight();
            if (supportActionBar != null) {
                // The built-in title is hidden because the toolbar_title TextView already shows
                // the text.
                supportActionBar.setDisplayShowTitleEnabled(false);
            }

            // if the ad is loaded and ready to be displayed
       if (this.interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
           //if the ad is loaded and ready to be displayed
           interstitialAd.show();
}
        } else {
            // Default path: UCropActivity returns under request 69, which onActivityResult
            // handles.
            intent.setClass(this, UCropActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 69);
        }

    }

    /**
     * Recreated on every onResume and shown only from the cropMode 2 branch of startCrop.
     */
    public InterstitialAd interstitialAd;
   
    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate so the chosen frame survives recreation while the
        // picker or cropper is open.
        outState.putInt("selectedPosition", this.selectedPosition);
    }

    @Override
    public void onDestroy() {
        this.adView.destroy();
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        super.onDestroy();
    }
    
}
