package queen.holi.photoeditor.Activites;

import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import c.c.b.a.a.e_2;
import c.c.b.a.a.f_2;
import c.c.b.a.a.h_2;
import c.c.b.a.a.l;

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

    public l admobInterstitial;
    public InterstitialAd facebookInterstitial;
    public h_2 adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_photoframe).setOnClickListener(new MainPhotoFrameClickListener(this));
        findViewById(R.id.btn_gradient).setOnClickListener(new MainGradientClickListener(this));
        findViewById(R.id.btn_wishes).setOnClickListener(new MainWishesClickListener(this));
        findViewById(R.id.btn_status).setOnClickListener(new MainStatusClickListener(this));
        findViewById(R.id.btn_album).setOnClickListener(new MainAlbumClickListener(this));

        adView = new h_2(this);
        adView.setAdSize(f_2.f);
        adView.setAdUnitId("YOUR_ADMOB_BANNER_ID");
        adView.setAdListener(new MainAdmobErrorListener(this));
        adView.getVideoController().setVideoLifecycleCallbacks(new MainAdmobLoadListener(this));
        adView.a(new e_2(new e_2.a_2()));
        ((LinearLayout) findViewById(R.id.ll_ad_container)).addView(adView);

        admobInterstitial = new l(this);
        admobInterstitial.d("YOUR_ADMOB_INTERSTITIAL_ID");
        admobInterstitial.b(new e_2(new e_2.a_2()));
        admobInterstitial.c(new MainAdmobInterstitialListener(this));
        facebookInterstitial = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(new MainInterstitialAdListener(this)).build());
    }

    public void showAdmobInterstitial() {
        if (admobInterstitial.a()) {
            admobInterstitial.f();
        } else {
            Log.e("TAG Admob", "The interstitial wasn't loaded yet.");
        }
    }

    public static void showInterstitialAd(MainActivity activity) {
        if (activity.facebookInterstitial.isAdLoaded() && !activity.facebookInterstitial.isAdInvalidated()) {
            activity.facebookInterstitial.show();
        }
    }

    @Override
    public void onDestroy() {
        facebookInterstitial.destroy();
        super.onDestroy();
    }
}
