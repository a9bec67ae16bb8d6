/*
 * Wires mainFragment's grid field to the view with the same id in the inflated root, and clears it
 * again on unbind.
 */
package com.lanrarel.lanrarel.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrarel.lanrarel.R;

public class mainFragment_ViewBinding implements Unbinder {
  private mainFragment target;

  @UiThread
  public mainFragment_ViewBinding(mainFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is of another type; the quoted text names the field
    // in that error.
    target.homeGirdView = Utils.findRequiredViewAsType(source, R.id.homeGirdView, "field 'homeGirdView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    mainFragment target = this.target;
    // A second unbind throws, because the first one nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeGirdView = null;
  }
}
