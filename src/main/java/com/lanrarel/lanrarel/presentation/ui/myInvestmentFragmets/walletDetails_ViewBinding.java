/*
 * Holds a walletDetails only from construction until the first unbind, and a second unbind throws
 * instead of clearing again.
 */
package com.lanrarel.lanrarel.presentation.ui.myInvestmentFragmets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrarel.lanrarel.R;

/**
 * Binds txt_content and txt_title into walletDetails and clears both on unbind.
 */
public class walletDetails_ViewBinding implements Unbinder {
  private walletDetails target;

  @UiThread
  public walletDetails_ViewBinding(walletDetails target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView fails here with the quoted field name, so a
    // layout change breaks at bind time.
    target.txt_content = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    walletDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes any later unbind call hit the check above.
    this.target = null;

    // After this, walletDetails no longer holds views from the layout it was bound to.
    target.txt_content = null;
    target.txt_title = null;
  }
}
