// A small stand-in for the auto image slider library, which no registry here serves.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * One slide of a SliderLayout: an image loaded with Glide, with an optional description along
 * its bottom edge. A tap on the slide goes to its OnSliderClickListener.
 */
public class SliderView extends FrameLayout {

    public interface OnSliderClickListener {
        void onSliderClick(SliderView sliderView);
    }

    private final ImageView imageView;
    private final TextView description;
    private String imageUrl;

    public SliderView(Context context) {
        super(context);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        description = new TextView(context);
        description.setVisibility(GONE);
        addView(description, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setImageUrl(String url) {
        imageUrl = url;
        Glide.with(getContext()).load(url).into(imageView);
    }

    /**
     * Glide picks its crop from the scale type when the load starts, so a set image is loaded
     * again with the new type (the load still waiting for a size is replaced).
     */
    public void setImageScaleType(ImageView.ScaleType scaleType) {
        imageView.setScaleType(scaleType);
        if (imageUrl != null) {
            setImageUrl(imageUrl);
        }
    }

    public void setDescription(String text) {
        description.setText(text);
        description.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setOnSliderClickListener(final OnSliderClickListener listener) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSliderClick(SliderView.this);
            }
        });
    }
}
