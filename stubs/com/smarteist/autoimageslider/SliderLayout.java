// A small stand-in for the auto image slider library, which no registry here serves.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows its slides one at a time. Once a scroll time is set, it moves to the next slide every
 * that many seconds while attached to a window and holding at least two slides.
 */
public class SliderLayout extends FrameLayout {
    /** Kept for callers; this stand-in draws no page indicator, so there is nothing to animate. */
    public enum Animations { FILL }

    private long scrollTimeMs;
    private int current;
    private boolean attached;
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            showSlide((current + 1) % getChildCount());
            schedule();
        }
    };

    public SliderLayout(Context context) {
        super(context);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorAnimation(Animations animation) {
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeMs = seconds * 1000L;
        schedule();
    }

    public void addSliderView(SliderView sliderView) {
        sliderView.setVisibility(getChildCount() == 0 ? VISIBLE : GONE);
        addView(sliderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        schedule();
    }

    private void showSlide(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
        }
        current = index;
    }

    private void schedule() {
        removeCallbacks(advance);
        if (attached && scrollTimeMs > 0 && getChildCount() > 1) {
            postDelayed(advance, scrollTimeMs);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        removeCallbacks(advance);
        super.onDetachedFromWindow();
    }
}
