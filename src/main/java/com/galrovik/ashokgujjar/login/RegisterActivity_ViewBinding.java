/*
 * Connects RegisterActivity's annotated fields and click handlers to the views in its window, in
 * the pattern the ButterKnife library uses. The constructor looks up each required id in the
 * source view, casts it, and stores it in the activity's field. It keeps the two clickable views
 * so their listeners can be detached later. unbind reverses all of this and may be called only
 * once.
 */
package com.galrovik.ashokgujjar.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrovik.ashokgujjar.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View edtDoBView;
  private View btnSignUpView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The single-argument form binds against the activity's decor view, so every id in its content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edtFirstName, "field 'edtFirstName'", EditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edtLastName, "field 'edtLastName'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.edtPhoneNo = Utils.findRequiredViewAsType(source, R.id.edtPhoneNo, "field 'edtPhoneNo'", EditText.class);
    // edtDoB is both a field and a click target, so the view is found once, cast for the field,
    // and also wired to call edtDoB().
    view = Utils.findRequiredView(source, R.id.edtDoB, "field 'edtDoB' and method 'edtDoB'");
    target.edtDoB = Utils.castView(view, R.id.edtDoB, "field 'edtDoB'", EditText.class);
    edtDoBView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap opens one date picker, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edtDoB();
      }
    });
    target.tilFirstName = Utils.findRequiredViewAsType(source, R.id.tilFirstName, "field 'tilFirstName'", TextInputLayout.class);
    target.tilLastName = Utils.findRequiredViewAsType(source, R.id.tilLastName, "field 'tilLastName'", TextInputLayout.class);
    target.tilEmail = Utils.findRequiredViewAsType(source, R.id.tilEmail, "field 'tilEmail'", TextInputLayout.class);
    target.tilPhoneNo = Utils.findRequiredViewAsType(source, R.id.tilPhoneNo, "field 'tilPhoneNo'", TextInputLayout.class);
    target.tilDoB = Utils.findRequiredViewAsType(source, R.id.tilDoB, "field 'tilDoB'", TextInputLayout.class);
    target.edtSchool = Utils.findRequiredViewAsType(source, R.id.edtSchool, "field 'edtSchool'", EditText.class);
    target.tilSchool = Utils.findRequiredViewAsType(source, R.id.tilSchool, "field 'tilSchool'", TextInputLayout.class);
    target.edtStd = Utils.findRequiredViewAsType(source, R.id.edtStd, "field 'edtStd'", EditText.class);
    target.tilStd = Utils.findRequiredViewAsType(source, R.id.tilStd, "field 'tilStd'", TextInputLayout.class);
    // The sign-up button is only a click target and has no field, so it is looked up without a
    // cast and kept only in btnSignUpView.
    view = Utils.findRequiredView(source, R.id.btnSignUp, "method 'onViewClicked'");
    btnSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A null target means unbind already ran. A second call throws instead of dereferencing the
    // cleared views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edtFirstName = null;
    target.edtLastName = null;
    target.edtEmail = null;
    target.edtPhoneNo = null;
    target.edtDoB = null;
    target.tilFirstName = null;
    target.tilLastName = null;
    target.tilEmail = null;
    target.tilPhoneNo = null;
    target.tilDoB = null;
    target.edtSchool = null;
    target.tilSchool = null;
    target.edtStd = null;
    target.tilStd = null;

    // The listeners are detached so the views no longer point back at the activity through these
    // anonymous handlers.
    edtDoBView.setOnClickListener(null);
    edtDoBView = null;
    btnSignUpView.setOnClickListener(null);
    btnSignUpView = null;
  }
}
