/*
 * Start screen: onCreate loads an Audience Network native ad and an interstitial and stores both
 * in fields. The start button opens MainActivity and then shows the interstitial, but only if it
 * has loaded and is still valid. onDestroy releases both ads. The class also declares
 * ItemClickCallback, the tap and long-press interface for list items.
 */
package queen.holi.photoeditor.Activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import app.ads.EmptyInterstitialAdListener;
import app.ads.NativeAdLoadListener;

import queen.holi.photoeditor.R;

/**
 * Start screen with a native ad; its button opens the home screen.
 */
public class StartActivity extends AppCompatActivity {

    /**
     * Tap and long press on a list item, reported by RecyclerTouchListener with the item's position.
     */
    public interface ItemClickCallback {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adContainer;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        nativeAd = new NativeAd(this, "YOUR_NATIVE_PLACEMENT_ID");
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdLoadListener(this)).build());
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new EmptyInterstitialAdListener(this)).build());
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity is started without calling finish, so this screen stays on the back
                // stack and Back returns to it.
                startActivity(new Intent(StartActivity.this, MainActivity.class));
                if (interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                    interstitialAd.show();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Both ads are released before super.onDestroy tears the activity down.
        nativeAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
}
