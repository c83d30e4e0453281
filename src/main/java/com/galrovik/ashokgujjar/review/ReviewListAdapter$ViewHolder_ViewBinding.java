/*
 * Finds the review TextView inside each row view for ReviewListAdapter.ViewHolder and clears it on
 * unbind. A missing or mistyped R.id.review makes the constructor throw.
 */
package com.galrovik.ashokgujjar.review;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrovik.ashokgujjar.R;

public class ReviewListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReviewListAdapter.ViewHolder target;

  @UiThread
  public ReviewListAdapter$ViewHolder_ViewBinding(ReviewListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewListAdapter.ViewHolder target = this.target;
    // target is cleared on the first call, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.review = null;
  }
}
