/*
 * Connects the wallet fragment's myInvestList field to the RecyclerView with that id, and sets it
 * back to null on unbind.
 */
package com.lanrarel.lanrarel.presentation.ui.myInvestmentFragmets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrarel.lanrarel.R;

public class lastInvestWallet_ViewBinding implements Unbinder {
  private lastInvestWallet target;

  @UiThread
  public lastInvestWallet_ViewBinding(lastInvestWallet target, View source) {
    this.target = target;

    // Throws, naming the field, if the inflated layout lacks a RecyclerView with id myInvestList.
    target.myInvestList = Utils.findRequiredViewAsType(source, R.id.myInvestList, "field 'myInvestList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    lastInvestWallet target = this.target;
    // Guards against a double unbind. Clearing target on the next line is what a second call
    // detects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myInvestList = null;
  }
}
