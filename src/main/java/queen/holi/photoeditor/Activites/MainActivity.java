/*
 * Home screen: onCreate gives five section buttons click listeners that each receive this
 * activity, then loads three ads. A banner is built in code and added to ll_ad_container, and two
 * interstitials, one from Google Mobile Ads and one from the Audience Network, are kept in public
 * fields that any class holding the activity can reach. showAdmobInterstitial and
 * showInterstitialAd each show their ad only when it is ready, and onDestroy releases the Audience
 * Network interstitial.
 */
package queen.holi.photoeditor.Activites;

import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.facebook.ads.InterstitialAd;

import app.ads.listeners.MainAdmobErrorListener;
import app.ads.listeners.MainAdmobInterstitialListener;
import app.ads.listeners.MainAdmobLoadListener;
import app.ads.listeners.MainAlbumClickListener;
import app.ads.listeners.MainGradientClickListener;
import app.ads.listeners.MainInterstitialAdListener;
import app.ads.listeners.MainPhotoFrameClickListener;
import app.ads.listeners.MainStatusClickListener;
import app.ads.listeners.MainWishesClickListener;

import queen.holi.photoeditor.R;

/**
 * Home screen: five buttons open the app's sections, each followed by an interstitial.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Assigned only in onCreate, so showAdmobInterstitial must not run before onCreate or it fails
     * on a null field.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    /**
     * Read by the static showInterstitialAd and destroyed in onDestroy.
     */
    public InterstitialAd facebookInterstitial;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_photoframe).setOnClickListener(new MainPhotoFrameClickListener(this));
        findViewById(R.id.btn_gradient).setOnClickListener(new MainGradientClickListener(this));
        findViewById(R.id.btn_wishes).setOnClickListener(new MainWishesClickListener(this));
        findViewById(R.id.btn_status).setOnClickListener(new MainStatusClickListener(this));
        findViewById(R.id.btn_album).setOnClickListener(new MainAlbumClickListener(this));

        // The banner is created in code rather than in the layout. loadAd starts an asynchronous
        // load, and the view is added to the container while that load may still be running.
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_ADMOB_BANNER_ID");
        adView.setAdListener(new MainAdmobErrorListener(this));
        adView.getVideoController().setVideoLifecycleCallbacks(new MainAdmobLoadListener(this));
        adView.loadAd(new AdRequest.Builder().build());
        ((LinearLayout) findViewById(R.id.ll_ad_container)).addView(adView);

        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID");
        admobInterstitial.loadAd(new AdRequest.Builder().build());
        admobInterstitial.setAdListener(new MainAdmobInterstitialListener(this));
        facebookInterstitial = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(new MainInterstitialAdListener(this)).build());
    }

    /**
     * Shows the ad only once isLoaded reports true. A call made before loading completes logs an
     * error and shows nothing.
     */
    public void showAdmobInterstitial() {
        if (admobInterstitial.isLoaded()) {
            admobInterstitial.show();
        } else {
            Log.e("TAG Admob", "The interstitial wasn't loaded yet.");
        }
    }

    /**
     * Takes the activity as a parameter. Shows the ad only when it has loaded and has not been
     * invalidated, and otherwise returns without showing anything or logging.
     */
    public static void showInterstitialAd(MainActivity activity) {
        if (activity.facebookInterstitial.isAdLoaded() && !activity.facebookInterstitial.isAdInvalidated()) {
            activity.facebookInterstitial.show();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the Audience Network interstitial before the activity itself is torn down.
        facebookInterstitial.destroy();
        super.onDestroy();
    }
}
