/*
 * Looks up the report container, the image slider and six text views in the inflated investment
 * layout and assigns them to the fragment's fields. unbind sets all eight fields back to null.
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

public class InvestmentDetailsFragment_ViewBinding implements Unbinder {
  private InvestmentDetailsFragment target;

  @UiThread
  public InvestmentDetailsFragment_ViewBinding(InvestmentDetailsFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view has another type, and the
    // quoted name appears in that failure message.
    target.report_layout = Utils.findRequiredViewAsType(source, R.id.report_layout, "field 'report_layout'", LinearLayout.class);
    // The slider is found by the id imageSlider but stored in the field sliderLayout, so the field
    // name and the id differ here.
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.imageSlider, "field 'sliderLayout'", SliderLayout.class);
    target.investment_name = Utils.findRequiredViewAsType(source, R.id.investment_name, "field 'investment_name'", TextView.class);
    target.invest_details = Utils.findRequiredViewAsType(source, R.id.invest_details, "field 'invest_details'", TextView.class);
    target.invest_date = Utils.findRequiredViewAsType(source, R.id.invest_date, "field 'invest_date'", TextView.class);
    target.invest_area = Utils.findRequiredViewAsType(source, R.id.invest_area, "field 'invest_area'", TextView.class);
    target.invest_price = Utils.findRequiredViewAsType(source, R.id.invest_price, "field 'invest_price'", TextView.class);
    target.invest_current = Utils.findRequiredViewAsType(source, R.id.invest_current, "field 'invest_current'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestmentDetailsFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the views, so the views can be
    // released while the fragment lives on.
    target.report_layout = null;
    target.sliderLayout = null;
    target.investment_name = null;
    target.invest_details = null;
    target.invest_date = null;
    target.invest_area = null;
    target.invest_price = null;
    target.invest_current = null;
  }
}
