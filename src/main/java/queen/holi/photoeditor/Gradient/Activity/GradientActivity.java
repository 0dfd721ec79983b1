/*
 * Shows a two-column grid of gradients. Tapping one records its position and opens the system
 * image picker. The picked image's URI goes to startCrop, which builds uCrop options for a square
 * JPEG crop into a fixed cache file. It then either launches UCropActivity with request code 69 or
 * embeds a UCropFragment and styles the toolbar and status bar itself. When the crop activity
 * returns an output URI, startActivityEdit passes it and the stored position to Editgradient,
 * using that class's static currentGradientIndex. selectedPosition is saved in the instance state
 * so it survives recreation while the picker or cropper is in front.
 */
package queen.holi.photoeditor.Gradient.Activity;

import android.annotation.SuppressLint;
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
import android.widget.Toolbar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gradient.preview.GradientGridAdapter;
import app.touch.RecyclerTouchListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.UCropFragment;

import java.io.File;
import java.util.Objects;

import queen.holi.photoeditor.Activites.StartActivity;
import queen.holi.photoeditor.R;

@SuppressLint("WrongConstant")
public class GradientActivity extends AppCompatActivity{

    public GradientGridAdapter galleryImageAdapter;
    public RecyclerView recyclerView;
    /**
     * Index of the tapped gradient. It is written on tap, restored in onCreate, and read only by
     * startActivityEdit after the crop result arrives.
     */
    public int selectedPosition;
    // 2 shows the crop fragment in place, anything else opens UCropActivity
    public int cropMode = 1;
    public int statusBarColor;
    public int toolbarColor;
    public Toolbar toolbar;
    public int mActiveWidgetColor;
    public String mToolbarTitle;
    public int cancelIcon;
    public UCropFragment uCropFragment;
    public LinearLayout adContainer;
    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read back in onCreate, or the tapped index resets to 0 after
        // rotation or process death between picking and cropping.
        outState.putInt("selectedPosition", selectedPosition);
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gradient);
        if (savedInstanceState != null) {
            // When there is no saved state, the field keeps its default of 0.
            selectedPosition = savedInstanceState.getInt("selectedPosition");
        }
        adContainer = (LinearLayout) findViewById(R.id.ll_ad_container);
        showBannerAd();
        recyclerView = (RecyclerView) findViewById(R.id.photogradient);
        // The span count of 2 gives the two-column grid; positions run left to right, so position
        // 3 is the second cell of the second row.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        galleryImageAdapter = new GradientGridAdapter(this);
        recyclerView.setAdapter(galleryImageAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new StartActivity.ItemClickCallback() {
            @Override
            public void onItemClick(View p, int pos) {
                // The index is stored now because the picker result reaches onActivityResult with
                // no position attached.
                selectedPosition = pos;

                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Request code 0 routes the picked image to the first branch of
                    // onActivityResult.
                    startActivityForResult(photoPickerIntent, 0);


            }

            @Override
            public void onItemLongClick(View p, int pos) {

            }
        }));
    }

    @SuppressWarnings("deprecation")
    private void showBannerAd() {
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView.loadAd(new AdRequest.Builder().build());
        if (adContainer != null) {
            // Clears any previous banner so repeated calls leave only one ad view.
            adContainer.removeAllViews();
        }
        adContainer.addView(adView);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result of 96 is not RESULT_CANCELED, so it also passes this check, but only the
        // separate error branch below handles it.
        if (resultCode != RESULT_CANCELED) {
            // Code 0 is the gallery picker started from the grid tap.
            if (requestCode == 0) {
                if (data != null) {
                    final Uri imageUri = data.getData();
                    startCrop(imageUri);
                }
            } else if (requestCode == 1) {
                // This branch expects a result whose extras hold a Bitmap under "data". The bitmap
                // is inserted into MediaStore, and the returned URI string is parsed and passed to
                // the cropper.
                final Bundle extras = data.getExtras();
                Bitmap bitmap = (Bitmap) extras.get("data");
                String path = MediaStore.Images.Media.insertImage(
                        getContentResolver(), bitmap, null, null);
                Uri uri= Uri.parse(path);

                    startCrop(uri);
            } else if (requestCode == 69 && resultCode != 96) {
                // Reads the same OutputUri key that startCrop put into the options, so this is
                // normally the cache file URI.
                final Uri selectedUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                if (selectedUri != null) {
                    startActivityEdit(selectedUri);




                } else {
                    Toast.makeText(this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();
                }
            }
        }
        if (resultCode == 96) {
            // uCrop stores the failure under this error extra when it returns result code 96.
            final Throwable cropError = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
            handleCropError(cropError);
        }

    }

    public final void startCrop(Uri uri) {
        // Because the name is fixed, every crop writes to the same cache file and replaces the
        // previous result.
        String destinationFileName = "SampleCropImage.jpg";
        Uri destinationUri = Uri.fromFile(new File(this.getCacheDir(), destinationFileName));

        Intent intent = new Intent();

        Bundle options = new Bundle();
        Bitmap.CompressFormat mCompressFormat = Bitmap.CompressFormat.JPEG;
        int mCompressQuality = 100;
        boolean mHideBottomControls = false;
        boolean mFreeStyleCrop = false;

        float mAspectRatioX, mAspectRatioY;
        // A 1:1 ratio with free-style crop off locks the crop frame to a square.
        mAspectRatioX = 1;
        mAspectRatioY = 1;

        options.putFloat("com.yalantis.ucrop.AspectRatioX", mAspectRatioX);
        options.putFloat("com.yalantis.ucrop.AspectRatioY", mAspectRatioY);



        // The format is passed by its enum name, which is "JPEG" here, and quality 100 means the
        // least compression.
        options.putString("com.yalantis.ucrop.CompressionFormatName", mCompressFormat.name());
        options.putInt("com.yalantis.ucrop.CompressionQuality", mCompressQuality);

        options.putBoolean("com.yalantis.ucrop.HideBottomControls", mHideBottomControls);
        options.putBoolean("com.yalantis.ucrop.FreeStyleCrop", mFreeStyleCrop);

        options.putParcelable("com.yalantis.ucrop.InputUri", uri);
        options.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);




        // cropMode starts at 1, so unless it is changed the else branch launches the separate crop
        // activity.
        if (cropMode == 2) {
                intent.setClass(GradientActivity.this, UCropActivity.class);
                intent.putExtras(options);

                Bundle extras = intent.getExtras();

                // The fragment receives the same option bundle that the activity path would get
                // through the intent.
                uCropFragment = new UCropFragment();
                uCropFragment.setArguments(extras);

                FragmentManager fragmentManager = getSupportFragmentManager();
                Objects.requireNonNull(fragmentManager);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // This needs a view with id fragment_container in activity_gradient; the fragment
                // is added on top of whatever that view already holds.
                transaction.add(R.id.fragment_container, uCropFragment, "UCropFragment");
                transaction.commit();

                intent.setClass(GradientActivity.this, UCropActivity.class);
                intent.putExtras(extras);
                Bundle extra = intent.getExtras();

                // The options bundle sets none of the colour, icon or title keys, so each of these
                // lookups returns its default resource value.
                statusBarColor = extra.getInt("com.yalantis.ucrop.StatusBarColor", getColor(R.color.ucrop_color_statusbar));
                toolbarColor = extra.getInt("com.yalantis.ucrop.ToolbarColor", getColor(R.color.toolbar_color));
                cancelIcon = extra.getInt("com.yalantis.ucrop.UcropToolbarCancelDrawable", R.drawable.ucrop_ic_cross);
                int cropIcon = extra.getInt("com.yalantis.ucrop.UcropToolbarCropDrawable", R.drawable.ucrop_ic_done);
                mActiveWidgetColor = extra.getInt("com.yalantis.ucrop.UcropToolbarWidgetColor", getColor(R.color.white));
                mToolbarTitle = extra.getString("com.yalantis.ucrop.UcropToolbarTitleText");

                // Because no title extra is set, this falls back to the ucrop_label_edit_photo
                // string.
                mToolbarTitle = mToolbarTitle != null ? mToolbarTitle : getResources().getString(R.string.ucrop_label_edit_photo);

                int color = statusBarColor;
                Window window = getWindow();
                if (window != null) {
                    // The status bar colour takes effect only when the window draws the system bar
                    // backgrounds, so the flag is added first.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(color);
                }

                toolbar = findViewById(R.id.toolbar);
                toolbar.setBackgroundColor(toolbarColor);
                toolbar.setTitleTextColor(mActiveWidgetColor);

                toolbar.setVisibility(View.VISIBLE);
                final TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
                toolbarTitle.setTextColor(mActiveWidgetColor);
                toolbarTitle.setText(mToolbarTitle);

            // Tint the navigation (cancel) icon
             Drawable toolbarCropDrawable = getBaseContext().getDrawable(cancelIcon);
            if (toolbarCropDrawable != null) {
                // mutate gives this drawable its own state, so the tint does not spread to other
                // uses of the same cross icon.
                toolbarCropDrawable.mutate();
                toolbarCropDrawable.setColorFilter(mActiveWidgetColor, PorterDuff.Mode.SRC_ATOP);
                toolbar.setNavigationIcon(toolbarCropDrawable);
            }
                onCropFragmentReady();
                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    // Hides the action bar title, so the custom toolbar_title TextView is the only
                    // title shown.
                    actionBar.setDisplayShowTitleEnabled(false);
                }
        } else {
                    intent.setClass(GradientActivity.this, UCropActivity.class);
                    intent.putExtras(options);
                    // The crop result comes back to onActivityResult under code 69, or with result
                    // code 96 on failure.
                    startActivityForResult(intent, 69);
        }


    }

    /**
     * An empty hook that the fragment path calls after styling the toolbar.
     */
    public final void onCropFragmentReady() {
    }

    /**
     * Logs the throwable and shows its message in a long toast. When no throwable was passed, it
     * shows a generic short toast instead.
     */
    private void handleCropError(Throwable t) {
        final String TAG = "MainActivity";
        Toast toast;
        if (t != null) {
            Log.e(TAG, "handleCropError: ", t);
            toast = Toast.makeText(this,  t.getMessage(), Toast.LENGTH_LONG);


        } else {
            toast =Toast.makeText(this, R.string.toast_unexpected_error, Toast.LENGTH_SHORT);

        }
        toast.show();
    }
    private void startActivityEdit(Uri selectedUri){

       int currentGradientIndex = selectedPosition;

        Intent intent=new Intent(GradientActivity.this, Editgradient.class);
        intent.setData(selectedUri);
        // The static field is set before startActivity, so Editgradient can read the gradient
        // index when it starts.
        Editgradient.currentGradientIndex=currentGradientIndex;
        startActivity(intent);

        // The interstitial is shown only when it exists and its isLoaded() check passes; otherwise only a
        // log line is written.
        if (Editgradient.interstitialAd != null && Editgradient.interstitialAd.isLoaded()) {
            // The interstitial is shown over the editor that was just started.
            Editgradient.interstitialAd.show();
        } else {
            Log.e("TAG Admob", "The interstitial wasn't loaded yet.");
        }

    }


}
