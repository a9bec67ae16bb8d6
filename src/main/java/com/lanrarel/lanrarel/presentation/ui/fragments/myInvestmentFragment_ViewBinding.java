/*
 * Wires myInvestmentFragment's text view and its three tile layouts to the views found in the
 * inflated root, and clears all four on unbind.
 */
package com.lanrarel.lanrarel.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrarel.lanrarel.R;

public class myInvestmentFragment_ViewBinding implements Unbinder {
  private myInvestmentFragment target;

  @UiThread
  public myInvestmentFragment_ViewBinding(myInvestmentFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or has a different view type. The quoted text names
    // the field in that error.
    target.home_txt = Utils.findRequiredViewAsType(source, R.id.home_txt, "field 'home_txt'", TextView.class);
    target.myinvest_layout = Utils.findRequiredViewAsType(source, R.id.myinvest_layout, "field 'myinvest_layout'", RelativeLayout.class);
    target.last_reports_invest = Utils.findRequiredViewAsType(source, R.id.last_reports_invest, "field 'last_reports_invest'", RelativeLayout.class);
    target.last_reports_wallet = Utils.findRequiredViewAsType(source, R.id.last_reports_wallet, "field 'last_reports_wallet'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    myInvestmentFragment target = this.target;
    // Guards against a second unbind: target is nulled on the first call, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to the destroyed view tree.
    target.home_txt = null;
    target.myinvest_layout = null;
    target.last_reports_invest = null;
    target.last_reports_wallet = null;
  }
}
