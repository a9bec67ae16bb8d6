/*
 * Binds the fragment's homeGirdView field to the view with that id inside the given root, and
 * clears it again on unbind.
 */
package com.lanrarel.lanrarel.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrarel.lanrarel.R;

public class walletInvestmentsFragment_ViewBinding implements Unbinder {
  private walletInvestmentsFragment target;

  @UiThread
  public walletInvestmentsFragment_ViewBinding(walletInvestmentsFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view isn't a RecyclerView.
    target.homeGirdView = Utils.findRequiredViewAsType(source, R.id.homeGirdView, "field 'homeGirdView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    walletInvestmentsFragment target = this.target;
    // A second unbind fails because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeGirdView = null;
  }
}
