/*
 * Connects GiveReviewActivity's annotated fields and its submit button to views in the layout, and
 * undoes this in unbind. The one-argument constructor searches the window's decor view. The
 * two-argument form looks up each id in the given root and throws if a view is missing or has
 * another type.
 */
package com.galrovik.ashokgujjar.review;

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

public class GiveReviewActivity_ViewBinding implements Unbinder {
  private GiveReviewActivity target;

  /**
   * Kept so that unbind can remove the click listener it set on this view.
   */
  private View btnSubmit;

  @UiThread
  public GiveReviewActivity_ViewBinding(GiveReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiveReviewActivity_ViewBinding(final GiveReviewActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtReview = Utils.findRequiredViewAsType(source, R.id.edtReview, "field 'edtReview'", EditText.class);
    target.tilReview = Utils.findRequiredViewAsType(source, R.id.tilReview, "field 'tilReview'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'giveReview'");
    btnSubmit = view;
    // DebouncingOnClickListener ignores further taps until it re-enables itself, which limits
    // duplicate calls to giveReview from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giveReview();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveReviewActivity target = this.target;
    // Nulling target before the fields makes a second unbind throw instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edtReview = null;
    target.tilReview = null;

    btnSubmit.setOnClickListener(null);
    btnSubmit = null;
  }
}
