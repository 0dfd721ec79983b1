/*
 * Launcher screen: onCreate starts loading a Google Mobile Ads interstitial and posts a
 * SplashDelayTask to the main looper to run once after SPLASH_DELAY milliseconds.
 * openStartAndFinish starts StartActivity, finishes the splash, and then shows the interstitial
 * only if it has loaded by then.
 */
package queen.holi.photoeditor.Activites;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.ads.listeners.SplashAdmobInterstitialListener;
import app.ads.listeners.SplashDelayTask;

import queen.holi.photoeditor.R;

/**
 * Launcher screen: loads an interstitial, then after a short delay opens the start screen.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Milliseconds passed to postDelayed, so 3000 means three seconds.
     */
    public static final long SPLASH_DELAY = 3000;
    public InterstitialAd admobInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        admobInterstitial = new InterstitialAd(this);
        admobInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID");
        admobInterstitial.loadAd(new AdRequest.Builder().build());
        admobInterstitial.setAdListener(new SplashAdmobInterstitialListener(this));
        new Handler(Looper.getMainLooper()).postDelayed(new SplashDelayTask(this), SPLASH_DELAY);
    }

    // Opens the start screen, closes the splash and shows the interstitial if it has loaded.
    public static void openStartAndFinish(SplashActivity activity) {
        // The start screen is launched first and the splash finished next. Showing the ad comes
        // last, and the null check covers a call made before onCreate has assigned the field.
        activity.startActivity(new Intent(activity, StartActivity.class));
        activity.finish();
        if (activity.admobInterstitial != null && activity.admobInterstitial.isLoaded()) {
            activity.admobInterstitial.show();
        }
    }
}
