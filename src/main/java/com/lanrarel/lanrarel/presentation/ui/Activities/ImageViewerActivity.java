/*
 * Fills a scrolling column with images: for each URL in the "data" extra it adds a full-width
 * ImageView to images_layout, at most 300 dp tall, and lets Glide load the picture asynchronously.
 */
package com.lanrarel.lanrarel.presentation.ui.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.lanrarel.lanrarel.R;

import java.util.ArrayList;

/**
 * Shows every image URL of the "data" string-list extra, one under the other.
 */
public class ImageViewerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);
        LinearLayout images_layout = (LinearLayout) findViewById(R.id.images_layout);
        ArrayList<String> data = getIntent().getStringArrayListExtra("data");
        // Converts 300 dp to pixels. On a screen with density 2.0 this gives 600 px.
        int maxHeight = (int) (300 * getResources().getDisplayMetrics().density);
        for (String url : data) {
            ImageView image = new ImageView(this);
            // Android applies setMaxHeight only when adjustViewBounds is on, and this also keeps
            // each picture's aspect ratio.
            image.setAdjustViewBounds(true);
            image.setMaxHeight(maxHeight);
            images_layout.addView(image, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // Glide.with(this) ties each load to this activity's lifecycle.
            Glide.with(this).load(url).into(image);
        }
    }
}
