/*
 * Assigns ViewReviewActivity's toolbar, recycler and no-result image from its layout, and nulls
 * them again in unbind. The one-argument constructor uses the window's decor view as the search
 * root. Each lookup throws if the id is missing or the view has another type.
 */
package com.galrovik.ashokgujjar.review;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrovik.ashokgujjar.R;

public class ViewReviewActivity_ViewBinding implements Unbinder {
  private ViewReviewActivity target;

  @UiThread
  public ViewReviewActivity_ViewBinding(ViewReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewReviewActivity_ViewBinding(ViewReviewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivNoResult = Utils.findRequiredViewAsType(source, R.id.ivNoResult, "field 'ivNoResult'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewReviewActivity target = this.target;
    // Nulling target before the fields makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.ivNoResult = null;
  }
}
