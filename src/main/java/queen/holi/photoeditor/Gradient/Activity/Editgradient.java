/*
 * An Android screen that edits a photo whose file URI arrives as the intent data: the photo is
 * drawn in a GPUImageView under a tone-curve filter, with a gradient frame bitmap from the
 * "gradient/grad" assets shown in a separate ImageView. A bottom menu opens one panel at a time
 * (effect list, horizontal frame list, sticker dialog, text dialog), and back closes the open
 * panel before it closes the screen. The listener classes built here get the activity itself, so
 * its public fields are the state they share. onCreate must fill gradientFileNames before
 * loadGradient reads it. On Next, the layout snapshot and the filtered photo are merged into
 * BitmapUtils.result before ShareActiviy starts.
 */
package queen.holi.photoeditor.Gradient.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import com.facebook.ads.InterstitialAd;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;

import app.adapters.FontStyleAdapter;
import app.gradient.listeners.AlignToggleListener;
import app.gradient.listeners.ApplyTextListener;
import app.gradient.listeners.BackKeyListener;
import app.gradient.listeners.CloseKeyboardListener;
import app.gradient.listeners.ColorSwatchAdapter;
import app.gradient.listeners.DismissDialogListener;
import app.gradient.listeners.FacebookInterstitialListener;
import app.gradient.listeners.AdmobInterstitialListener;
import app.gradient.listeners.FilterSelectListener;
import app.gradient.listeners.FontSelectListener;
import app.gradient.listeners.HideKeyboardClickListener;
import app.gradient.listeners.PrimaryToolClickListener;
import app.gradient.listeners.SecondaryToolClickListener;
import app.gradient.listeners.ShowKeyboardClickListener;
import app.gradient.listeners.StickerPickListener;
import app.gradient.listeners.TextColorListener;
import app.gradient.listeners.ToolItemClickListener;
import app.gradient.preview.GradientFrameAdapter;
import app.touch.RecyclerTouchListener;
import app.filter.adapter.FilterAdapter;
import app.filter.adapter.FilterItem;
import app.filter.adapter.FilterRepository;
import queen.holi.photoeditor.sticker.StickerAdapter;
import app.image.BitmapUtils;
import queen.holi.photoeditor.view.ImageOverlayView;

import it.sephiroth.android.library.widget.HListView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import queen.holi.photoeditor.R;
import queen.holi.photoeditor.Activites.ShareActiviy;
import queen.holi.photoeditor.stickerView.StickerView;

public class Editgradient extends AppCompatActivity implements View.OnClickListener {
    /**
     * Names of the files under "gradient/grad", in the order AssetManager lists them. The list is
     * static and is made anew in each onCreate, so loadGradient indexes it only after that refill.
     */
    public static ArrayList<String> gradientFileNames;
    /**
     * Static, so within one process a new instance of this screen starts from the last frame index
     * left here rather than from 0.
     */
    public static int currentGradientIndex = 0;

    /**
     * Static and replaced by a new ad object on every onResume.
     */
    public static com.google.android.gms.ads.InterstitialAd interstitialAd;
    public InterstitialAd facebookAd;
    public GPUImageToneCurveFilter gpuFilter;

    /**
     * Width over height of the source file's bounds, for example 1200 by 800 gives 1.5, passed to
     * GPUImageView.setRatio.
     */
    public float imageRatio;
    public Uri imageUri;
    public ArrayList<Integer> stickerResIds = new ArrayList<>();

    public ProgressDialog loadingDialog;
    public ImageView frameImage;
    public HListView effectList;
    public List<FilterItem> effectItems;
    public FilterAdapter effectAdapter;

    public FrameLayout mainImageLayout;
    public LinearLayout menuLayout;
    public LinearLayout frameButton;
    public LinearLayout effectButton;
    public LinearLayout addTextLayout;
    public LinearLayout stickerButton;
    public RecyclerView gradientRecycler;
    public GradientFrameAdapter frameAdapter;
    public RecyclerView stickerRecycler;
    public RecyclerView abcRecycler;
    public GPUImageView gpuImageView;
    public ImageView nextButton;

    /**
     * Overwritten by loadAssetEntry with the listing of whichever asset folder it last read.
     */
    public String[] assetNames;
    public ArrayList<View> viewList = new ArrayList();
    public Typeface typeface;
    public int mode = 0;
    public StickerView activeStickerView;
    public ImageOverlayView textOverlay;

    public StickerView stickerView;
    public StickerAdapter stickerAdapter;

    /**
     * Asset paths handed to FontStyleAdapter for the font grid; grid position follows this array's
     * order.
     */
    public String[] fontPaths = {"fonts/font1.ttf", "fonts/font2.ttf", "fonts/font3.ttf", "fonts/font5.ttf", "fonts/font6.ttf"
            , "fonts/font7.ttf", "fonts/font8.ttf", "fonts/font9.ttf", "fonts/font10.TTF", "fonts/font12.ttf", "fonts/font14.TTF"
            , "fonts/font16.TTF", "fonts/font17.ttf", "fonts/font18.ttf", "fonts/font19.ttf", "fonts/font20.ttf", "fonts/font21.ttf", "fonts/font22.ttf",};
    public InputMethodManager inputMethodManager;

    public Dialog stickerDialog;
    public LinearLayout fontListLayout;
    public LinearLayout colorListLayout;

    public EditText textEditText;
    public GridView fontGrid;
    public GridView colorGrid;

    public ImageView keyboardButton;
    public ImageView fontStyleButton;
    public ImageView colorButton;
    public ImageView gravityButton;
    public ImageView doneButton;

    /**
     * As an ARGB int, -1 is 0xFFFFFFFF, opaque white.
     */
    public int textColor = -1;

    public Dialog textDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editgradient);


        // Grid order in the sticker dialog follows the order of these adds.
        stickerResIds.add(R.drawable.s1);
        stickerResIds.add(R.drawable.s2);
        stickerResIds.add(R.drawable.s3);
        stickerResIds.add(R.drawable.s4);
        stickerResIds.add(R.drawable.s5);
        stickerResIds.add(R.drawable.s6);
        stickerResIds.add(R.drawable.s8);
        stickerResIds.add(R.drawable.s9);
        stickerResIds.add(R.drawable.s10);
        stickerResIds.add(R.drawable.s11);
        stickerResIds.add(R.drawable.s12);
        stickerResIds.add(R.drawable.s13);
        stickerResIds.add(R.drawable.s14);
        stickerResIds.add(R.drawable.s15);
        stickerResIds.add(R.drawable.s16);
        stickerResIds.add(R.drawable.s17);
        stickerResIds.add(R.drawable.s18);
        stickerResIds.add(R.drawable.s19);
        stickerResIds.add(R.drawable.s20);
        stickerResIds.add(R.drawable.s21);
        stickerResIds.add(R.drawable.s22);
        stickerResIds.add(R.drawable.s23);
        stickerResIds.add(R.drawable.s24);
        stickerResIds.add(R.drawable.s25);

        frameImage = findViewById(R.id.frameimage);

        gradientRecycler = findViewById(R.id.recycleviewgradient);
        stickerRecycler = findViewById(R.id.recycleviewsticker);
        abcRecycler = findViewById(R.id.recycleviewabc);
        mainImageLayout = findViewById(R.id.mainimagelayout);
        gpuImageView = (GPUImageView) findViewById(R.id.gpuimage);
        effectList = findViewById(R.id.heffectlist);
        frameButton = findViewById(R.id.frame);
        effectButton = findViewById(R.id.effect);
        stickerButton = findViewById(R.id.sticker);
        addTextLayout = findViewById(R.id.addtext);
        menuLayout = findViewById(R.id.menu);
        stickerView = (StickerView) findViewById(R.id.sticker_view);
        nextButton = findViewById(R.id.next);
        ImageView backButton = findViewById(R.id.back);


        frameButton.setOnClickListener(this);
        effectButton.setOnClickListener(this);
        addTextLayout.setOnClickListener(this);
        stickerButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);


        // Each of the three recyclers gets the shared touch helper wrapped around its own click
        // listener, so a tap is routed by which list received it.
        gradientRecycler.addOnItemTouchListener(new RecyclerTouchListener(this, gradientRecycler, new ToolItemClickListener(this)));
        stickerRecycler.addOnItemTouchListener(new RecyclerTouchListener(this, stickerRecycler, new PrimaryToolClickListener(this)));
        abcRecycler.addOnItemTouchListener(new RecyclerTouchListener(this, abcRecycler, new SecondaryToolClickListener(this)));

        effectList.setOnItemClickListener(new FilterSelectListener(this));

        gradientFileNames = new ArrayList<>();

        // The first filter item's order value is read as a raw resource id holding a curve file,
        // so the repository must return at least one item or get(0) throws here.
        effectItems = FilterRepository.getInstance().getFilters();
        gpuFilter = new GPUImageToneCurveFilter();
        gpuFilter.setFromCurveFileInputStream(getResources().openRawResource(effectItems.get(0).order));
        gpuImageView.setFilter(gpuFilter);

        SharedPreferences sharedPreferences = getSharedPreferences("USER PREFS", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        try {

            // A null listing is skipped. If listing fails the list stays empty, and loadGradient
            // then fails on get and takes its catch path, leaving the frame image unset.
            String[] fileNames = getAssets().list("gradient/grad");
            if (fileNames != null) {
                Collections.addAll(gradientFileNames, fileNames);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs before the photo is set, so the frame appears even when no image URI was passed.
        loadGradient(currentGradientIndex);
        imageUri = getIntent().getData();
        if (imageUri != null) {
            try {
                // inJustDecodeBounds makes decodeFile fill only outWidth and outHeight without
                // allocating pixels; the path comes from Uri.getPath, so this reads the size only
                // when the URI names a real file path.
                BitmapFactory.Options optionsBase = new BitmapFactory.Options();
                optionsBase.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imageUri == null ? null : imageUri.getPath(), optionsBase);
                int imageHeight = optionsBase.outHeight;
                int imageWidth = optionsBase.outWidth;

                gpuImageView.setMinimumWidth(imageWidth);
                gpuImageView.setMinimumHeight(imageHeight);

                // The int width is cast to float before dividing, so this is float division: a
                // zero height gives infinity or NaN rather than an ArithmeticException.
                imageRatio = (float) imageWidth / imageHeight;
                gpuImageView.setRatio(imageRatio);

                // Any exception from sizing or loading is logged and the screen stays open with no
                // photo.
                gpuImageView.setImage(imageUri);
            } catch (Exception e) {
                Log.e("EditActivity", "setImageUri", e);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad objects are rebuilt and reloaded on every resume, not only on first creation.
        // The Facebook ad of the previous resume is released first.
        if (facebookAd != null) {
            facebookAd.destroy();
        }
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdmobInterstitialListener(this));

        facebookAd = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        FacebookInterstitialListener facebookAdListener = new FacebookInterstitialListener(this);
        facebookAd.loadAd(
                facebookAd.buildLoadAdConfig()
                        .withAdListener(facebookAdListener)
                        .build());
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.addtext:
                // The sticker view is made visible before the dialog opens.
                stickerView.setVisibility(View.VISIBLE);
                textDialog = new Dialog(this);
                textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                textDialog.setContentView(R.layout.add_text_dailog);
                textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // SHOW_FORCED raises the soft keyboard at once, before the dialog is shown.
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

                // A TextView not attached to any layout, shared by the font, color and alignment
                // listeners below so their settings collect on one object.
                TextView inputTextView = new TextView(Editgradient.this);

                textEditText = textDialog.findViewById(R.id.edittext);
                textEditText.requestFocus();

                // Font and color panels start hidden; the dialog opens on the typed text.
                fontListLayout = textDialog.findViewById(R.id.lyfontlist);
                fontListLayout.setVisibility(View.GONE);
                fontGrid = textDialog.findViewById(R.id.gvfontlist);
                fontGrid.setAdapter(new FontStyleAdapter(this, fontPaths));
                fontGrid.setOnItemClickListener(new FontSelectListener(this, inputTextView));

                colorListLayout = textDialog.findViewById(R.id.lycolorlist);
                colorListLayout.setVisibility(View.GONE);
                colorGrid = textDialog.findViewById(R.id.gvcolorlist);

                // Palette: pure hues, lighter tints, darker shades, then greys
                final ArrayList<Integer> colorList = new ArrayList<Integer>();
                // Hue runs 0, 20, ... 360 inclusive, so each hue loop makes 19 steps: 19 full
                // colors here, 57 tints in the next loop (three saturations each), 38 shades in
                // the one after (two brightness levels each).
                for (float i = 0; i <= 360; i += 20) {
                    int color = hsvToColor(i, 1.0f, 1.0f);
                    colorList.add(color);
                }
                for (float i = 0; i <= 360; i += 20) {
                    int color = hsvToColor(i, 0.25f, 1.0f);
                    colorList.add(color);
                    color = hsvToColor(i, 0.50f, 1.0f);
                    colorList.add(color);
                    color = hsvToColor(i, 0.75f, 1.0f);
                    colorList.add(color);
                }
                for (float i = 0; i <= 360; i += 20) {
                    int color = hsvToColor(i, 1.0f, 0.50f);
                    colorList.add(color);
                    color = hsvToColor(i, 1.0f, 0.75f);
                    colorList.add(color);
                }
                // Greys run on brightness with zero saturation; the float step gathers rounding
                // error, so whether exactly 1.0, pure white, is reached depends on that rounding.
                for (float i = 0; i <= 1.0f; i += 0.1f) {
                    int color = hsvToColor(0, 0, i);
                    colorList.add(color);
                }
                // The same palette list is passed as both list arguments of the swatch adapter.
                colorGrid.setAdapter(new ColorSwatchAdapter(Editgradient.this, getApplicationContext(), android.R.layout.simple_list_item_1, colorList, colorList));
                colorGrid.setOnItemClickListener(new TextColorListener(this, inputTextView));

                keyboardButton = textDialog.findViewById(R.id.iv_keyboard);
                keyboardButton.setOnClickListener(new ShowKeyboardClickListener(this));

                fontStyleButton = textDialog.findViewById(R.id.iv_fontstyle);
                fontStyleButton.setOnClickListener(new HideKeyboardClickListener(this));

                colorButton = textDialog.findViewById(R.id.iv_color);
                colorButton.setOnClickListener(new CloseKeyboardListener(this));

                gravityButton = textDialog.findViewById(R.id.iv_gravity);
                gravityButton.setOnClickListener(new AlignToggleListener(this, inputTextView));

                doneButton = textDialog.findViewById(R.id.iv_done);
                // The drawing cache is switched on for the dialog's entered-text view before it is
                // handed to ApplyTextListener.
                TextView textView = textDialog.findViewById(R.id.txtEnteredText);

                textView.setDrawingCacheEnabled(true);
                doneButton.setOnClickListener(new ApplyTextListener(this,textView));

                // The dialog's key listener is set just before show, so it covers the whole time
                // the dialog is open.
                textDialog.setOnKeyListener(new BackKeyListener(this));
                textDialog.show();

                // Copying the current window attributes first means only width and height change
                // when they are written back, making the dialog fill the screen.
                WindowManager.LayoutParams finalWindowLayoutParams = new WindowManager.LayoutParams();
                Window finalWindow = textDialog.getWindow();
                finalWindowLayoutParams.copyFrom(finalWindow.getAttributes());
                finalWindowLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                finalWindowLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                finalWindow.setAttributes(finalWindowLayoutParams);
                break;
            case R.id.effect:
                Bitmap bitmap=null;
                try {
                    // On interruption the bitmap stays null and the adapter is built with null.
                    bitmap = gpuImageView.capture();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The new adapter keeps the applied effect's position.
                int applied = effectAdapter == null ? 0 : effectAdapter.selectedPosition;
                effectAdapter = new FilterAdapter(this, effectItems,bitmap);
                effectAdapter.selectedPosition = applied;
                effectList.setAdapter(effectAdapter);
                effectList.setVisibility(View.VISIBLE);
                menuLayout.setVisibility(View.GONE);

                break;
            case R.id.frame:
                // Gradient frames scroll sideways.
                gradientRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                // A new frame adapter is made each time the panel opens.
                frameAdapter = new GradientFrameAdapter(this);
                gradientRecycler.setAdapter(frameAdapter);
                menuLayout.setVisibility(View.GONE);
                gradientRecycler.setVisibility(View.VISIBLE);
                break;
            case R.id.sticker:
                // A full-screen no-title themed dialog; touching outside also cancels it.
                stickerDialog = new Dialog(Editgradient.this, android.R.style.Theme_NoTitleBar_Fullscreen);
                stickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                stickerDialog.setContentView(R.layout.sticker_dialog);
                stickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                stickerDialog.setCanceledOnTouchOutside(true);

                ImageView back_sticker_dialog = stickerDialog.findViewById(R.id.back_dialog);
                // The back icon inside the dialog is wired to DismissDialogListener.
                back_sticker_dialog.setOnClickListener(new DismissDialogListener(this));

                GridView stickerGridView;
                stickerAdapter = new StickerAdapter(getApplicationContext(), stickerResIds);
                stickerGridView = stickerDialog.findViewById(R.id.gridStickerList);
                stickerGridView.setAdapter(stickerAdapter);
                stickerGridView.setOnItemClickListener(new StickerPickListener(this));
                stickerDialog.show();
                break;
            case R.id.next:

                // The current sticker is taken out of edit mode before the layout is drawn into
                // the output bitmap.
                if (activeStickerView != null) {
                    activeStickerView.setInEdit(false);
                }

                mainImageLayout.setDrawingCacheEnabled(true);
                mainImageLayout.buildDrawingCache();
                // A new ARGB_8888 bitmap the size of the layout gets a copy of the drawing cache,
                // so the result does not hold the cache bitmap itself.
                Bitmap stickerBitmap = Bitmap.createBitmap(mainImageLayout.getWidth(), mainImageLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas finalCanvas = new Canvas(stickerBitmap);
                finalCanvas.drawBitmap(mainImageLayout.getDrawingCache(), 0f, 0f, null);
                try {
                    // The GPU capture carries the filter, which the drawing cache may not. If
                    // capture is interrupted, the result is the layout snapshot alone.
                    Bitmap filterBitmap = gpuImageView.capture();
                    stickerBitmap = BitmapUtils.overlayBitmaps(stickerBitmap, filterBitmap);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Handed to the share screen through a static field, not through the intent.
                BitmapUtils.result = stickerBitmap;

                // Turning the cache off after the copy lets the view release it.
                mainImageLayout.setDrawingCacheEnabled(false);

                // The share screen is started and this one finished before the Facebook
                // interstitial is shown, and only if that ad is loaded and still valid.
                startActivity(new Intent(this, ShareActiviy.class));
                finish();
                if (facebookAd != null && facebookAd.isAdLoaded() && !facebookAd.isAdInvalidated())
                    facebookAd.show();
                break;
        }
    }

    /**
     * Shows a blocking progress dialog, decodes the chosen gradient asset on the calling thread,
     * sets it as the frame image, then dismisses. Any failure, such as an index outside
     * gradientFileNames or a missing file, goes to the catch, which also dismisses, so the dialog
     * is not left open.
     */
    public void loadGradient(int i) {
        try {
            // A new ProgressDialog is made on each call and the field is replaced.
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("Loading ...");
            loadingDialog.setIndeterminate(false);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
            AssetManager assets = getAssets();
            String fileName = gradientFileNames.get(i);
            InputStream in = assets.open("gradient/grad/" + fileName);
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            frameImage.setImageBitmap(bitmap);
            loadingDialog.dismiss();

        } catch (Exception e) {
            loadingDialog.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * The first argument picks the asset folder, 0 for "sticker" and 1 for "abc", and any other
     * value returns at once. The folder is listed into assetNames, then entry j is opened and
     * closed again without reading, so j must be within that listing.
     */
    public void loadAssetEntry(int i, int j) {
        switch (i) {
            case 0:
                try {
                    assetNames = getAssets().list("sticker");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    InputStream in = getAssets().open("sticker/" + assetNames[j]);
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                try {
                    assetNames = getAssets().list("abc");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    InputStream in = getAssets().open("abc/" + assetNames[j]);
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            default:
                return;
        }
    }

    /**
     * Wraps Color.HSVToColor with alpha fixed at 255, so every palette color is opaque; for
     * example hsvToColor(120, 1, 1) returns 0xFF00FF00, pure green.
     */
    public static int hsvToColor(float h, float s, float v) {
        float[] hsv = new float[3];
        hsv[0] = h;
        hsv[1] = s;
        hsv[2] = v;
        return Color.HSVToColor(255, hsv);

    }

    @Override
    @SuppressLint("WrongConstant")
    public void onBackPressed() {

        // Closes the first visible panel in this order: frames, stickers, letters, effects. The
        // menu comes back, and the screen finishes only when none of them is open; the back icon
        // in onClick runs this same path.
        if (gradientRecycler.getVisibility() == View.VISIBLE) {
            gradientRecycler.setVisibility(View.GONE);
            menuLayout.setVisibility(View.VISIBLE);
        } else if (stickerRecycler.getVisibility() == View.VISIBLE) {
            stickerRecycler.setVisibility(View.GONE);
            menuLayout.setVisibility(View.VISIBLE);
        } else if (abcRecycler.getVisibility() == View.VISIBLE) {
            abcRecycler.setVisibility(View.GONE);
            menuLayout.setVisibility(View.VISIBLE);
        } else if (effectList.getVisibility() == View.VISIBLE) {
            effectList.setVisibility(View.GONE);
            menuLayout.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the Facebook ad before super.onDestroy.
        if (facebookAd != null) {
            facebookAd.destroy();
        }
        super.onDestroy();
    }

}
