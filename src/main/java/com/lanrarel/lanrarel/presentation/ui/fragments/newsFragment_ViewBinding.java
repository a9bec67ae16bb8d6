/*
 * Wires newsFragment's recycler field to the view with that id in the inflated root, and clears it
 * on unbind.
 */
package com.lanrarel.lanrarel.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrarel.lanrarel.R;

public class newsFragment_ViewBinding implements Unbinder {
  private newsFragment target;

  @UiThread
  public newsFragment_ViewBinding(newsFragment target, View source) {
    this.target = target;

    // Throws if newRecycler is absent from the layout or is not a RecyclerView.
    target.newRecycler = Utils.findRequiredViewAsType(source, R.id.newRecycler, "field 'newRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    newsFragment target = this.target;
    // Once target is nulled, a second unbind fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newRecycler = null;
  }
}
