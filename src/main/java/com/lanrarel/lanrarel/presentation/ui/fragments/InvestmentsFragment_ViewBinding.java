/*
 * Finds the investments grid in the inflated view and assigns it to the fragment, and unbind sets
 * that field back to null.
 */
package com.lanrarel.lanrarel.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrarel.lanrarel.R;

public class InvestmentsFragment_ViewBinding implements Unbinder {
  private InvestmentsFragment target;

  @UiThread
  public InvestmentsFragment_ViewBinding(InvestmentsFragment target, View source) {
    this.target = target;

    // Fails if homeGirdView is missing from the layout or is not a RecyclerView.
    target.homeGirdView = Utils.findRequiredViewAsType(source, R.id.homeGirdView, "field 'homeGirdView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestmentsFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeGirdView = null;
  }
}
