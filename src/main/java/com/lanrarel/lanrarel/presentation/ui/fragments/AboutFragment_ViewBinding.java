/*
 * Looks up the fragment's three image buttons in the inflated view and assigns them to its fields.
 * unbind later sets those fields back to null so the fragment stops holding the views.
 */
package com.lanrarel.lanrarel.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrarel.lanrarel.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  @UiThread
  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not an ImageView, and the
    // quoted field name appears in that failure message.
    target.btn_insta = Utils.findRequiredViewAsType(source, R.id.btn_insta, "field 'btn_insta'", ImageView.class);
    target.btn_twitt = Utils.findRequiredViewAsType(source, R.id.btn_twitt, "field 'btn_twitt'", ImageView.class);
    target.btn_fb = Utils.findRequiredViewAsType(source, R.id.btn_fb, "field 'btn_fb'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // A second unbind call is rejected, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_insta = null;
    target.btn_twitt = null;
    target.btn_fb = null;
  }
}
