/*
 * Connects profileFragment's view fields to the views of its inflated layout and later releases
 * them. The constructor looks up each view by id with its expected type and assigns it to the
 * matching field. unbind nulls the same eleven fields so the fragment holds no views once its
 * layout is gone.
 */
package com.lanrarel.lanrarel.presentation.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrarel.lanrarel.R;

public class profileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private profileFragment target;

  @UiThread
  public profileFragment_ViewBinding(profileFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field in its message, if the id is absent
    // from source or the view has another type.
    target.usermobile = Utils.findRequiredViewAsType(source, R.id.usermobile, "field 'usermobile'", EditText.class);
    target.userjob = Utils.findRequiredViewAsType(source, R.id.userjob, "field 'userjob'", EditText.class);
    target.usernationality = Utils.findRequiredViewAsType(source, R.id.usernationality, "field 'usernationality'", Spinner.class);
    target.usertrust = Utils.findRequiredViewAsType(source, R.id.usertrust, "field 'usertrust'", EditText.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.radio_male = Utils.findRequiredViewAsType(source, R.id.radio_male, "field 'radio_male'", RadioButton.class);
    target.radio_famale = Utils.findRequiredViewAsType(source, R.id.radio_famale, "field 'radio_famale'", RadioButton.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.saveButton, "field 'saveButton'", Button.class);
    target.cancelbutton = Utils.findRequiredViewAsType(source, R.id.cancelbutton, "field 'cancelbutton'", Button.class);
    target.useremail = Utils.findRequiredViewAsType(source, R.id.useremail, "field 'useremail'", EditText.class);
    target.type_spinner = Utils.findRequiredViewAsType(source, R.id.type_spinner, "field 'type_spinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    profileFragment target = this.target;
    // A second unbind on the same binding throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as released even before the fields are
    // nulled.
    this.target = null;

    target.usermobile = null;
    target.userjob = null;
    target.usernationality = null;
    target.usertrust = null;
    target.username = null;
    target.radio_male = null;
    target.radio_famale = null;
    target.saveButton = null;
    target.cancelbutton = null;
    target.useremail = null;
    target.type_spinner = null;
  }
}
