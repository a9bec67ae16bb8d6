/*
 * Connects walletInvestmentDetailsFragment's view fields to the views of its inflated layout and
 * later releases them. The constructor looks up each of the ten views by id with its expected
 * type. unbind nulls the same ten fields and refuses a second call.
 */
package com.lanrarel.lanrarel.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrarel.lanrarel.R;
import com.smarteist.autoimageslider.SliderLayout;

public class walletInvestmentDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; set to null by unbind so a repeated unbind can be detected.
   */
  private walletInvestmentDetailsFragment target;

  @UiThread
  public walletInvestmentDetailsFragment_ViewBinding(walletInvestmentDetailsFragment target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from source or the view
    // has another type.
    target.investment_name = Utils.findRequiredViewAsType(source, R.id.investment_name, "field 'investment_name'", TextView.class);
    target.invest_details = Utils.findRequiredViewAsType(source, R.id.invest_details, "field 'invest_details'", TextView.class);
    target.invest_price = Utils.findRequiredViewAsType(source, R.id.invest_price, "field 'invest_price'", TextView.class);
    target.invest_item_price = Utils.findRequiredViewAsType(source, R.id.invest_item_price, "field 'invest_item_price'", TextView.class);
    target.invest_date = Utils.findRequiredViewAsType(source, R.id.invest_date, "field 'invest_date'", TextView.class);
    target.invest_area = Utils.findRequiredViewAsType(source, R.id.invest_area, "field 'invest_area'", TextView.class);
    target.current_mood = Utils.findRequiredViewAsType(source, R.id.current_mood, "field 'current_mood'", TextView.class);
    target.report_layout = Utils.findRequiredViewAsType(source, R.id.report_layout, "field 'report_layout'", LinearLayout.class);
    target.project_data_layout = Utils.findRequiredViewAsType(source, R.id.project_data_layout, "field 'project_data_layout'", LinearLayout.class);
    // The field is sliderLayout while the layout id is imageSlider, matching the @BindView
    // annotation on the fragment.
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.imageSlider, "field 'sliderLayout'", SliderLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    walletInvestmentDetailsFragment target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before the fields are nulled.
    this.target = null;

    target.investment_name = null;
    target.invest_details = null;
    target.invest_price = null;
    target.invest_item_price = null;
    target.invest_date = null;
    target.invest_area = null;
    target.current_mood = null;
    target.report_layout = null;
    target.project_data_layout = null;
    target.sliderLayout = null;
  }
}
