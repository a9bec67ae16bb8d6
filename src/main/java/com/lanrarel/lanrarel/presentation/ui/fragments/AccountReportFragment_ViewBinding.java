/*
 * Finds the statement list and the details button in the inflated view and assigns them to the
 * fragment's fields. unbind sets those fields back to null and marks the binding as used up.
 */
package com.lanrarel.lanrarel.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrarel.lanrarel.R;

import info.hoang8f.widget.FButton;

public class AccountReportFragment_ViewBinding implements Unbinder {
  private AccountReportFragment target;

  @UiThread
  public AccountReportFragment_ViewBinding(AccountReportFragment target, View source) {
    this.target = target;

    target.accountRecycler = Utils.findRequiredViewAsType(source, R.id.accountRecycler, "field 'accountRecycler'", RecyclerView.class);
    // The details button must be an FButton, the widget type the fragment styles with
    // setButtonColor, and a view of any other type fails here.
    target.btn_details = Utils.findRequiredViewAsType(source, R.id.btn_details, "field 'btn_details'", FButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountReportFragment target = this.target;
    // Guards against unbinding twice, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountRecycler = null;
    target.btn_details = null;
  }
}
