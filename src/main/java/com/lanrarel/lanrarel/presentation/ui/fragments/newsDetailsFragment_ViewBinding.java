/*
 * Wires newsDetailsFragment's date, details and image views to the views found in the inflated
 * root, and clears them on unbind.
 */
package com.lanrarel.lanrarel.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrarel.lanrarel.R;

public class newsDetailsFragment_ViewBinding implements Unbinder {
  private newsDetailsFragment target;

  @UiThread
  public newsDetailsFragment_ViewBinding(newsDetailsFragment target, View source) {
    this.target = target;

    // Throws if an id is missing or names a view of another type; the quoted text identifies the
    // field.
    target.mdate = Utils.findRequiredViewAsType(source, R.id.mdate, "field 'mdate'", TextView.class);
    target.txt_details = Utils.findRequiredViewAsType(source, R.id.txt_details, "field 'txt_details'", TextView.class);
    target.mimg = Utils.findRequiredViewAsType(source, R.id.mimg, "field 'mimg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    newsDetailsFragment target = this.target;
    // Nulling target first makes a second unbind throw at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mdate = null;
    target.txt_details = null;
    target.mimg = null;
  }
}
