/*
 * Shows a banner ad above a two-column grid of wish thumbnails. Tapping a cell stores its position
 * in the static selectedIndex and opens WishesPreview, which reads that value in its own onCreate
 * to decide which wish image to display.
 */
package queen.holi.photoeditor.Wishes.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.touch.RecyclerTouchListener;
import app.wishes.adapters.WishThumbAdapter;

import queen.holi.photoeditor.Activites.StartActivity;
import queen.holi.photoeditor.R;

public class WishesActivity extends AppCompatActivity {

    /**
     * Static so WishesPreview can read it without intent extras; it is not saved to instance state
     * and keeps the last tapped position.
     */
    public static int selectedIndex;

    public RecyclerView recyclerView;
    public WishThumbAdapter adapter;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wishes);

        // facebook Banner Ads
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        this.recyclerView = (RecyclerView) findViewById(R.id.wishes);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        this.adapter = new WishThumbAdapter(this);
        this.recyclerView.setAdapter(this.adapter);

        this.recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, this.recyclerView, new StartActivity.ItemClickCallback() {
            
            @Override
            public void onItemClick(View c, int position) {
                // Written before startActivity so the preview already sees the new index when its
                // onCreate runs.
                WishesActivity.selectedIndex = position;
                startActivity(new Intent(WishesActivity.this, WishesPreview.class));
            }

            @Override
            public void onItemLongClick(View child, int position) {
            }
        }));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        
    }

    @Override
    public void onDestroy() {
        // The banner is released before the activity is destroyed.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
