/*
 * Lets the user decorate one picture, passed in as the launching Intent's data, with an asset
 * frame drawn over it, a tone-curve effect, stickers and text. The picture is shown in a
 * GPUImageView. A bottom menu opens one panel at a time, either a frame list, sticker list, abc
 * list or effect list, and back closes it again. The add-text and sticker pickers open as dialogs.
 * Listener objects built with this activity act on its public fields when list items or dialog
 * icons are tapped. The next button flattens the layout and the filtered image into one bitmap,
 * leaves it in BitmapUtils.result, starts ShareActiviy and finishes. Interstitial ads are
 * requested again on each resume and the AdMob one is shown after next.
 */
package queen.holi.photoeditor.PhotoFrame.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import app.image.BitmapUtils;
import app.ads.interstitial.TabOneClickListener;
import app.ads.interstitial.AdmobInterstitialListener;
import app.ads.interstitial.AddTextStickerClickListener;
import app.ads.interstitial.AlignToggleClickListener;
import app.ads.interstitial.HideKeyboardClickListener;
import app.ads.interstitial.ColorPickListener;
import app.ads.interstitial.ColorSwatchAdapter;
import app.ads.interstitial.DialogBackKeyListener;
import app.ads.interstitial.DismissDialogClickListener;
import app.ads.interstitial.FacebookInterstitialListener;
import app.ads.interstitial.FilterItemClickListener;
import app.ads.interstitial.FontPickItemListener;
import app.ads.interstitial.FilterSelectListener;
import app.ads.interstitial.ShowFontPanelListener;
import app.ads.interstitial.ShowKeyboardClickListener;
import app.ads.interstitial.TabZeroClickListener;
import app.ads.interstitial.StickerPickItemListener;
import app.frames.adapters.FrameThumbAdapter;
import app.touch.RecyclerTouchListener;
import app.filter.adapter.FilterAdapter;
import app.filter.adapter.FilterItem;
import app.filter.adapter.FilterRepository;
import queen.holi.photoeditor.sticker.StickerAdapter;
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

@SuppressLint({"WrongConstant"})
public class EditActivity extends AppCompatActivity implements View.OnClickListener {
    // Static target of captureView. Each call replaces both the bitmap and its canvas, while a
    // bitmap returned earlier stays with its caller.
    public static Bitmap viewBitmap;
    public static Canvas viewCanvas;
    public LinearLayout addTextButton;
    // Static, replaced in every onResume, and read by the next branch of onClick to decide whether
    // an ad can be shown.
    public static com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public RecyclerView stickerList;
    public RecyclerView abcList;
    // Holds the most recent directory listing made by preloadAsset, indexed there by the tapped
    // position.
    public String[] assetnames;
    public LinearLayout colorListLayout;
    public ImageView colorView;
    public StickerAdapter stickerAdapter;
    public Typeface typeface;
    // Static and replaced by a new dialog on every tap of the sticker button.
    public static Dialog stickerDialog;
    public Dialog dialogAddText;
    public LinearLayout effectButton;
    public FilterAdapter effectAdapter;
    // Filter items from FilterRepository. The order field of the first item is used in onCreate as
    // the raw resource id of the starting tone curve, so the list needs at least one item.
    public List<FilterItem> effectItems;
    public HListView effectList;
    public EditText editText;
    public ImageView doneView;
    public ImageView fontStyleView;
    public ImageView gravityView;
    public ImageView keyboardView;
    public int alignment = 0;
    public InterstitialAd facebookInterstitialAd;
    public LinearLayout fontListLayout;
    // Eighteen asset paths. The font grid of the add-text dialog is built from this array by
    // FontStyleAdapter.
    public String[] fontPaths = new String[]{"fonts/font1.ttf", "fonts/font2.ttf", "fonts/font3.ttf", "fonts/font5.ttf", "fonts/font6.ttf", "fonts/font7.ttf", "fonts/font8.ttf", "fonts/font9.ttf", "fonts/font10.TTF", "fonts/font12.ttf", "fonts/font14.TTF", "fonts/font16.TTF", "fonts/font17.ttf", "fonts/font18.ttf", "fonts/font19.ttf", "fonts/font20.ttf", "fonts/font21.ttf", "fonts/font22.ttf"};
    public ImageView frame;
    // Static list of frame file names under photoframe/frame. onCreate rebuilds it and loadFrame
    // indexes into it.
    public static ArrayList<String> frameNames;
    public RecyclerView frameList;
    public FrameThumbAdapter frameThumbAdapter;
    public static Bitmap savedBitmap;
    public GPUImageView mGPUImage;
    public FrameLayout mainImageLayout;
    public LinearLayout menuLayout;
    public ImageView nextButton;
    public ImageOverlayView textOverlay;
    public GPUImageToneCurveFilter lookupFilter;
    // Width divided by height of the source picture, read from its header. For example 3000 by
    // 4000 gives 0.75.
    public float imageRatio;
    public ProgressDialog loadingDialog;
    public StickerView stickerView;
    public Uri imageUri;
    public GridView fontList;
    public LinearLayout frameButton;
    public LinearLayout stickerButton;
    public GridView colorList;
    public ArrayList<View> textViews = new ArrayList<>();
    // Drawable ids filled in onCreate and handed to StickerAdapter when the sticker dialog opens.
    public ArrayList<Integer> stickerImages = new ArrayList<>();
    public InputMethodManager imm;
    // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
    public int textColor = -1;
    // Static frame index that loadFrame reads in onCreate. Its default of 0 selects the first
    // listed frame, and a value kept from earlier carries over to a new instance.
    public static int selectedFrame;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        this.frame = (ImageView) findViewById(R.id.frameimage);
        this.frameList = (RecyclerView) findViewById(R.id.recycleviewframe);
        this.stickerList = (RecyclerView) findViewById(R.id.recycleviewsticker);
        this.abcList = (RecyclerView) findViewById(R.id.recycleviewabc);
        this.mainImageLayout = (FrameLayout) findViewById(R.id.mainimagelayout);
        this.mGPUImage = (GPUImageView) findViewById(R.id.gpuimage);
        this.effectList = (HListView) findViewById(R.id.heffectlist);
        this.frameButton = (LinearLayout) findViewById(R.id.frame);
        this.effectButton = (LinearLayout) findViewById(R.id.effect);
        this.stickerButton = (LinearLayout) findViewById(R.id.sticker);
        this.addTextButton = (LinearLayout) findViewById(R.id.addtext);
        this.menuLayout = (LinearLayout) findViewById(R.id.menu);
        this.nextButton = (ImageView) findViewById(R.id.next);
        ImageView backButton = (ImageView) findViewById(R.id.back);
        // The four menu buttons, next and back all go to onClick, which switches on the view id.
        this.frameButton.setOnClickListener(this);
        this.effectButton.setOnClickListener(this);
        this.addTextButton.setOnClickListener(this);
        this.stickerButton.setOnClickListener(this);
        this.nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        // The three recycler lists take taps through RecyclerTouchListener wrappers. Each wraps a
        // listener object that holds this activity.
        this.frameList.addOnItemTouchListener(new RecyclerTouchListener(this, this.frameList, new FilterItemClickListener(this)));
        this.stickerList.addOnItemTouchListener(new RecyclerTouchListener(this, this.stickerList, new TabZeroClickListener(this)));
        this.abcList.addOnItemTouchListener(new RecyclerTouchListener(this, this.abcList, new TabOneClickListener(this)));
        this.effectList.setOnItemClickListener(new FilterSelectListener(this));
        // The order of these ids is the order given to StickerAdapter.
        this.stickerImages.add(Integer.valueOf(R.drawable.s1));
        this.stickerImages.add(Integer.valueOf(R.drawable.s2));
        this.stickerImages.add(Integer.valueOf(R.drawable.s3));
        this.stickerImages.add(Integer.valueOf(R.drawable.s4));
        this.stickerImages.add(Integer.valueOf(R.drawable.s5));
        this.stickerImages.add(Integer.valueOf(R.drawable.s6));
        this.stickerImages.add(Integer.valueOf(R.drawable.s8));
        this.stickerImages.add(Integer.valueOf(R.drawable.s9));
        this.stickerImages.add(Integer.valueOf(R.drawable.s10));
        this.stickerImages.add(Integer.valueOf(R.drawable.s11));
        this.stickerImages.add(Integer.valueOf(R.drawable.s12));
        this.stickerImages.add(Integer.valueOf(R.drawable.s13));
        this.stickerImages.add(Integer.valueOf(R.drawable.s14));
        this.stickerImages.add(Integer.valueOf(R.drawable.s15));
        this.stickerImages.add(Integer.valueOf(R.drawable.s16));
        this.stickerImages.add(Integer.valueOf(R.drawable.s17));
        this.stickerImages.add(Integer.valueOf(R.drawable.s18));
        this.stickerImages.add(Integer.valueOf(R.drawable.s19));
        this.stickerImages.add(Integer.valueOf(R.drawable.s20));
        this.stickerImages.add(Integer.valueOf(R.drawable.s21));
        this.stickerImages.add(Integer.valueOf(R.drawable.s22));
        this.stickerImages.add(Integer.valueOf(R.drawable.s23));
        this.stickerImages.add(Integer.valueOf(R.drawable.s24));
        this.stickerImages.add(Integer.valueOf(R.drawable.s25));
        // A fresh list is made before the asset listing, so a re-created activity does not append
        // the names a second time.
        frameNames = new ArrayList<>();
        this.effectItems = FilterRepository.getInstance().getFilters();
        this.lookupFilter = new GPUImageToneCurveFilter();
        // The starting curve is read from the raw resource named by the first filter item and set
        // on the GPU view before any picture is loaded.
        this.lookupFilter.setFromCurveFileInputStream(getResources().openRawResource(this.effectItems.get(0).order));
        this.mGPUImage.setFilter(this.lookupFilter);
        getSharedPreferences("USER PREFS", MODE_PRIVATE).edit();
        try {
            // If listing fails, the IOException is printed and frameNames stays empty. loadFrame
            // then fails inside its own try and only prints.
            String[] frames = getAssets().list("photoframe/frame");
            if (frames != null) {
                Collections.addAll(frameNames, frames);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Has to run after the listing above, because loadFrame reads frameNames by index.
        loadFrame(selectedFrame);
        // With no data URI the GPU view gets no picture, and the frame and menu still work.
        this.imageUri = getIntent().getData();
        if (this.imageUri != null) {
            try {
                BitmapFactory.Options opt = new BitmapFactory.Options();
                // Only the header is read here, so width and height are known without allocating
                // pixels.
                opt.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(this.imageUri == null ? null : this.imageUri.getPath(), opt);
                int height = opt.outHeight;
                int width = opt.outWidth;
                this.mGPUImage.setMinimumWidth(width);
                this.mGPUImage.setMinimumHeight(height);
                this.imageRatio = ((float) width) / ((float) height);
                // The ratio is set before setImage, so the view is sized to the picture's
                // proportions when it loads the pixels.
                this.mGPUImage.setRatio(this.imageRatio);
                this.mGPUImage.setImage(this.imageUri);
            } catch (Exception e) {
                Log.e("EditActivity", "setImageUri", e);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad objects are created again on every resume, so each return to the screen requests
        // fresh interstitials. The Facebook ad of the previous resume is released first.
        if (this.facebookInterstitialAd != null) {
            this.facebookInterstitialAd.destroy();
        }
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID");
        admobInterstitial.loadAd(new AdRequest.Builder().build());
        admobInterstitial.setAdListener(new AdmobInterstitialListener(this));
        this.facebookInterstitialAd = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        this.facebookInterstitialAd.loadAd(this.facebookInterstitialAd.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(this)).build());
    }

    // Renders a view into a bitmap, measuring and laying it out first if it has no size yet.
    public static Bitmap captureView(View v) {
        // A view with no height yet is measured and laid out at the origin with its measured size.
        // The bitmap then matches the size the view asks for. A size of zero in either direction
        // makes createBitmap throw.
        if (v.getMeasuredHeight() <= 0) {
            v.measure(-2, -2);
            viewBitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            viewCanvas = new Canvas(viewBitmap);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        } else {
            // A view that already has a size keeps its current bounds. Laying it out again at
            // those bounds does not move it before drawing.
            viewBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            viewCanvas = new Canvas(viewBitmap);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        }
        // The view is drawn into the static canvas. The returned bitmap is the same object stored
        // in viewBitmap.
        v.draw(viewCanvas);
        return viewBitmap;
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onBackPressed() {
        // Only the first visible panel is closed per press, and the
        // menu is restored. The activity finishes only when no panel is open.
        if (this.frameList.getVisibility() == View.VISIBLE) {
            this.frameList.setVisibility(View.GONE);
            this.menuLayout.setVisibility(View.VISIBLE);
        } else if (this.stickerList.getVisibility() == View.VISIBLE) {
            this.stickerList.setVisibility(View.GONE);
            this.menuLayout.setVisibility(View.VISIBLE);
        } else if (this.abcList.getVisibility() == View.VISIBLE) {
            this.abcList.setVisibility(View.GONE);
            this.menuLayout.setVisibility(View.VISIBLE);
        } else if (this.effectList.getVisibility() == View.VISIBLE) {
            this.effectList.setVisibility(View.GONE);
            this.menuLayout.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Each case returns on its own. An unknown id does nothing.
        switch (v.getId()) {
            case R.id.addtext:
                // A new dialog and new listeners are built on every tap, and the previous dialog
                // object is dropped from the field.
                this.dialogAddText = new Dialog(this);
                // A window feature must be requested before setContentView,
                // or the framework throws.
                this.dialogAddText.requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.dialogAddText.setContentView(R.layout.add_text_dailog);
                this.dialogAddText.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                this.imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // SHOW_FORCED opens the soft keyboard together with the dialog.
                this.imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                // This TextView is created here and not added to any layout. The font, colour and
                // alignment listeners all get this same instance, so their changes meet on one
                // view.
                TextView textView = new TextView(this);
                this.editText = (EditText) this.dialogAddText.findViewById(R.id.edittext);
                this.editText.requestFocus();
                this.fontListLayout = (LinearLayout) this.dialogAddText.findViewById(R.id.lyfontlist);
                // The font and colour panels both start hidden inside the dialog.
                this.fontListLayout.setVisibility(View.GONE);
                this.fontList = (GridView) this.dialogAddText.findViewById(R.id.gvfontlist);
                this.fontList.setAdapter(new FontStyleAdapter(this, this.fontPaths));
                this.fontList.setOnItemClickListener(new FontPickItemListener(this, textView));
                this.colorListLayout = (LinearLayout) this.dialogAddText.findViewById(R.id.lycolorlist);
                this.colorListLayout.setVisibility(View.GONE);
                this.colorList = (GridView) this.dialogAddText.findViewById(R.id.gvcolorlist);
                // The palette is built in four passes. First come 19 full-saturation hues from 0
                // to 360 in steps of 20, where 0 and 360 give the same red. Next, for each of
                // those hues, come saturations 0.25, 0.5 and 0.75 (57 colours). Then come values
                // 0.5 and 0.75 at full saturation (38 colours). Last is a grey ramp.
                ArrayList<Integer> colourList = new ArrayList<>();
                int h = 0;
                while (h <= 360) {
                    colourList.add(Integer.valueOf(toHsvColor((float) h, 1.0f, 1.0f)));
                    h += 20;
                }
                float h2 = 0.0f;
                while (h2 <= 360.0f) {
                    float s = 0.25f;
                    while (s <= 0.75f) {
                        colourList.add(Integer.valueOf(toHsvColor(h2, s, 1.0f)));
                        s += 0.25f;
                    }
                    h2 += 20.0f;
                }
                h2 = 0.0f;
                while (h2 <= 360.0f) {
                    float v3 = 0.5f;
                    while (v3 <= 0.75f) {
                        colourList.add(Integer.valueOf(toHsvColor(h2, 1.0f, v3)));
                        v3 += 0.25f;
                    }
                    h2 += 20.0f;
                }
                // The grey ramp starts at black and steps 0.1 at a time. Float rounding in the
                // summed step decides whether the final value 1.0 still passes the <= test.
                for (float v4 = 0.0f; v4 <= 1.0f; v4 += 0.1f) {
                    colourList.add(Integer.valueOf(toHsvColor(0.0f, 0.0f, v4)));
                }
                // The same colour list is passed as both of the adapter's list arguments.
                this.colorList.setAdapter(new ColorSwatchAdapter(this, getApplicationContext(), android.R.layout.simple_list_item_1, colourList, colourList));
                this.colorList.setOnItemClickListener(new ColorPickListener(this, textView));
                // Each tool icon in the dialog gets its own listener holding this activity. The
                // alignment listener also gets the shared TextView.
                this.keyboardView = (ImageView) this.dialogAddText.findViewById(R.id.iv_keyboard);
                this.keyboardView.setOnClickListener(new ShowKeyboardClickListener(this));
                this.fontStyleView = (ImageView) this.dialogAddText.findViewById(R.id.iv_fontstyle);
                this.fontStyleView.setOnClickListener(new HideKeyboardClickListener(this));
                this.colorView = (ImageView) this.dialogAddText.findViewById(R.id.iv_color);
                this.colorView.setOnClickListener(new ShowFontPanelListener(this));
                this.gravityView = (ImageView) this.dialogAddText.findViewById(R.id.iv_gravity);
                this.gravityView.setOnClickListener(new AlignToggleClickListener(this, textView));
                this.doneView = (ImageView) this.dialogAddText.findViewById(R.id.iv_done);
                TextView staticText = (TextView) this.dialogAddText.findViewById(R.id.txtEnteredText);
                // The drawing cache of the entered-text view is turned on before that view is
                // handed to the done listener.
                staticText.setDrawingCacheEnabled(true);
                this.doneView.setOnClickListener(new AddTextStickerClickListener(this, staticText));
                this.dialogAddText.setOnKeyListener(new DialogBackKeyListener(this));
                // The dialog is shown before the size is changed below.
                this.dialogAddText.show();
                // The window attributes are copied first so only the size changes. They
                // are applied after show() so the dialog fills the screen.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(this.dialogAddText.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                this.dialogAddText.getWindow().setAttributes(lp);
                return;
            case R.id.back:
                onBackPressed();
                return;
            case R.id.effect:
                Bitmap sourceBitmap;
                try {
                    // capture() reads the current filtered image from the GPU view. If the wait is
                    // interrupted, the adapter gets a null bitmap.
                    sourceBitmap = this.mGPUImage.capture();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    sourceBitmap = null;
                }
                // The adapter is rebuilt with a fresh bitmap on every tap, so thumbnails follow
                // the current image.
                // The new adapter keeps the applied effect's position, so tapping it again still
                // reloads nothing and tapping any other one applies it.
                int applied = this.effectAdapter == null ? 0 : this.effectAdapter.selectedPosition;
                this.effectAdapter = new FilterAdapter(this, this.effectItems, sourceBitmap);
                this.effectAdapter.selectedPosition = applied;
                this.effectList.setAdapter(this.effectAdapter);
                this.effectList.setVisibility(View.VISIBLE);
                this.menuLayout.setVisibility(View.GONE);
                return;
            case R.id.frame:
                // The layout manager and adapter are replaced on every tap, and the list is then
                // shown in place of the menu.
                this.frameList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                this.frameThumbAdapter = new FrameThumbAdapter(this);
                this.frameList.setAdapter(this.frameThumbAdapter);
                this.menuLayout.setVisibility(View.GONE);
                this.frameList.setVisibility(View.VISIBLE);
                return;
            case R.id.next:
                if (this.stickerView != null) {
                    // The sticker leaves edit mode before the layout is drawn into its cache.
                    this.stickerView.setInEdit(false);
                }
                this.mainImageLayout.setDrawingCacheEnabled(true);
                this.mainImageLayout.buildDrawingCache();
                // The output bitmap has the layout's current size, and the cached layout image is
                // copied into it at the top-left corner.
                Bitmap composedBitmap = Bitmap.createBitmap(this.mainImageLayout.getWidth(), this.mainImageLayout.getHeight(), Bitmap.Config.ARGB_8888);
                new Canvas(composedBitmap).drawBitmap(this.mainImageLayout.getDrawingCache(), 0.0f, 0.0f, null);
                try {
                    // The layout image is combined with a fresh capture of the filtered picture.
                    // An interrupted capture leaves the bitmap with the layout image alone.
                    composedBitmap = BitmapUtils.overlayBitmaps(composedBitmap, this.mGPUImage.capture());
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The result is passed to ShareActiviy only through this static field. The Intent
                // carries no extra.
                BitmapUtils.result = composedBitmap;
                // The cache is turned off only after its bitmap has been copied.
                this.mainImageLayout.setDrawingCacheEnabled(false);
                startActivity(new Intent(this, ShareActiviy.class));
                // This activity finishes right after starting the share screen. The interstitial,
                // when loaded, is shown after that, and otherwise only a log line is written.
                finish();
                if (admobInterstitial == null || !admobInterstitial.isLoaded()) {
                    Log.e("TAG Admob", "The interstitial wasn't loaded yet.");
                    return;
                } else {
                    admobInterstitial.show();
                    return;
                }
            case R.id.sticker:
                // Opens a full-screen dialog each time and stores it in the static field. The back
                // icon gets a DismissDialogClickListener holding this activity.
                stickerDialog = new Dialog(this, android.R.style.Theme_NoTitleBar_Fullscreen);
                stickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                stickerDialog.setContentView(R.layout.sticker_dialog);
                stickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                stickerDialog.setCanceledOnTouchOutside(true);
                ImageView backDialog = (ImageView) stickerDialog.findViewById(R.id.back_dialog);
                backDialog.setOnClickListener(new DismissDialogClickListener(this));
                // The adapter gets the application context and the drawable id list built in
                // onCreate.
                this.stickerAdapter = new StickerAdapter(getApplicationContext(), this.stickerImages);
                GridView list = (GridView) stickerDialog.findViewById(R.id.gridStickerList);
                list.setAdapter(this.stickerAdapter);
                // The grid's item listener holds this activity.
                list.setOnItemClickListener(new StickerPickItemListener(this));
                stickerDialog.show();
                return;
            default:
                return;
        }
    }

    public void loadFrame(int index) {
        try {
            // A new dialog replaces the previous one on every call. Show and dismiss both run on
            // the calling thread around a synchronous decode, and both the success path and the
            // failure path dismiss it.
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("Loading ...");
            loadingDialog.setIndeterminate(false);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
            // The index selects a name from frameNames. For example, with names a.png and b.png,
            // index 1 opens photoframe/frame/b.png. An index out of range throws, and the catch
            // below closes the dialog.
            String framename = frameNames.get(index);
            InputStream in = getAssets().open("photoframe/frame" + '/' + framename);
            this.frame.setImageBitmap(BitmapFactory.decodeStream(in));
            // The stream is closed only after the decode has returned.
            in.close();
            loadingDialog.dismiss();
        } catch (Exception e) {
            loadingDialog.dismiss();
            e.printStackTrace();
        }
    }

    public static int toHsvColor(float h, float s, float v) {
        // Alpha is always 255, so every colour is opaque. For example h=120, s=1, v=1 gives
        // 0xFF00FF00, pure green.
        return Color.HSVToColor(255, new float[]{h, s, v});
    }

    // Lists the sticker (select 0) or abc (select 1) assets and opens the one at the given position.
    public void preloadAsset(int select, int position) {
        String pos;
        // Any select value other than 0 or 1 does nothing.
        if (select == 0) {
            try {
                // If listing fails, the exception is printed and assetnames keeps its previous
                // array, or stays null on the first call.
                this.assetnames = getAssets().list("sticker");
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The position must lie inside the listing, because an index past its end throws and
            // is not caught here.
            pos = this.assetnames[position];
            try {
                // The asset is opened and closed at once without reading from it. The only visible
                // effect is a printed IOException when the file cannot be opened.
                getAssets().open("sticker/" + pos).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (select == 1) {
            try {
                this.assetnames = getAssets().list("abc");
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Same position rule as the sticker branch, applied to the abc listing.
            pos = this.assetnames[position];
            try {
                getAssets().open("abc/" + pos).close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases the last Facebook interstitial created in onResume before the activity is
        // destroyed.
        if (this.facebookInterstitialAd != null) {
            this.facebookInterstitialAd.destroy();
        }
        super.onDestroy();
    }
}
