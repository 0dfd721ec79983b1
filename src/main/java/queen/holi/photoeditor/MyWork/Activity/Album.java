/*
 * Collects the absolute paths of the files in the "Photo Effect" folder under the public Pictures
 * directory and shows them in a grid. The list is in reverse of the order listFiles returns it.
 * The same list is published in BitmapUtils.names. A tap stores the chosen path in BitmapUtils.tag
 * and opens ImageShowActivity, which decodes that path. A banner ad is placed in the top container
 * on creation.
 */
package queen.holi.photoeditor.MyWork.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.grid.image.GridImageAdapter;
import app.image.BitmapUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import queen.holi.photoeditor.R;

public class Album extends AppCompatActivity {
    /**
     * Filled once in onCreate from the folder listing; grid positions index into it.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    public GridImageAdapter imageAdapter;
    public GridView gridView;
    public File[] photoFiles;

    public ImageView backButton;
    public LinearLayout adContainer;


    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        adContainer=(LinearLayout) this.findViewById(R.id.ll_ad_container);
        showBannerAd();

        backButton=findViewById(R.id.back);
        gridView = (GridView) findViewById(R.id.gridview);
        // The adapter is created and attached before imagePaths is filled later in onCreate.
        imageAdapter = new GridImageAdapter(Album.this);
        gridView.setAdapter(imageAdapter);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id)
            {
                if (imagePaths != null)
                {
                    // Static handoff: the path must be set before starting ImageShowActivity,
                    // because that activity decodes BitmapUtils.tag in its onCreate.
                    BitmapUtils.tag = imagePaths.get(position);
                    startActivity(new Intent(Album.this, ImageShowActivity.class));

                }
            }
        });

        String _root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();

        File targetDirector = new File(_root + "/Photo Effect/");
        // listFiles returns null when the folder is missing or cannot be read, which leaves
        // imagePaths empty.
        photoFiles = targetDirector.listFiles();

        if (photoFiles != null)
        {
            for (File file : photoFiles)
                imagePaths.add(file.getAbsolutePath());
        }

        // Reversing turns a listing [a, b, c] into [c, b, a], so grid position 0 maps to the last
        // listed file.
        Collections.reverse(imagePaths);
        if (imagePaths != null)
        {
            // Shares this same list instance, not a copy, so later changes to imagePaths also show
            // through BitmapUtils.
            BitmapUtils.names=imagePaths;

        }

    }
    @SuppressWarnings("deprecation")
    private void showBannerAd() {
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView.loadAd(new AdRequest.Builder().build());
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        adContainer.addView(adView);

    }


}
