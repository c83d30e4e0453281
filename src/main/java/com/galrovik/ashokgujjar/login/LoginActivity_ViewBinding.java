/*
 * Connects LoginActivity's PIN field, its error layout and the toolbar to the activity's fields.
 * It also routes the login button, forgot-pin text and sign-up text to onBtnLoginClicked,
 * txtForgotPass and txtSignUp. Each clickable view is kept in its own field so unbind can remove
 * its listener. The local view is reused for each of the three lookups.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131230758;

  private View view2131230955;

  private View txtSignUpView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field or method, if the id is missing or the view has
    // another type.
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.tilPassword, "field 'tilPassword'", TextInputLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onBtnLoginClicked'");
    view2131230758 = view;
    // Debouncing drops a second tap that arrives before the first is handled, so one press sends
    // one login request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtForgotPass, "method 'txtForgotPass'");
    view2131230955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtForgotPass();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSignUp, "method 'txtSignUp'");
    txtSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtSignUp();
      }
    });
  }

  /**
   * Works once only: target is nulled first, so a repeat call throws. Then all three fields and
   * all three listeners are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.edtPassword = null;
    target.tilPassword = null;
    target.toolbar = null;

    view2131230758.setOnClickListener(null);
    view2131230758 = null;
    view2131230955.setOnClickListener(null);
    view2131230955 = null;
    txtSignUpView.setOnClickListener(null);
    txtSignUpView = null;
  }
}
