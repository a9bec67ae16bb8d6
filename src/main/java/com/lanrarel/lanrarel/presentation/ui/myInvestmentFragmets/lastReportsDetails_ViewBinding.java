/*
 * Connects the detail fragment's txt_data and imageSlider fields to their views by id in the
 * inflated layout, and clears both on unbind. Binding runs on the UI thread, and a second unbind
 * throws instead of running twice.
 */
package com.lanrarel.lanrarel.presentation.ui.myInvestmentFragmets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrarel.lanrarel.R;
import com.smarteist.autoimageslider.SliderLayout;

public class lastReportsDetails_ViewBinding implements Unbinder {
  private lastReportsDetails target;

  @UiThread
  public lastReportsDetails_ViewBinding(lastReportsDetails target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is missing or of another type, so the
    // fragment never sees a half-bound state.
    target.txt_data = Utils.findRequiredViewAsType(source, R.id.txt_data, "field 'txt_data'", TextView.class);
    target.imageSlider = Utils.findRequiredViewAsType(source, R.id.imageSlider, "field 'imageSlider'", SliderLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    lastReportsDetails target = this.target;
    // Clearing target right after this check is what lets a repeated unbind be detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_data = null;
    target.imageSlider = null;
  }
}
