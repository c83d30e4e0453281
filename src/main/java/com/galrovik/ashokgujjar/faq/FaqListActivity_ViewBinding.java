/*
 * Finds the list, toolbar and no-result image of a FaqListActivity by id, assigns them to its
 * fields, and nulls those fields on unbind. A second unbind throws IllegalStateException because
 * the first one clears the target reference.
 */
package com.galrovik.ashokgujjar.faq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrovik.ashokgujjar.R;

public class FaqListActivity_ViewBinding implements Unbinder {
  private FaqListActivity target;

  @UiThread
  public FaqListActivity_ViewBinding(FaqListActivity target) {
    // Looks in the window's decor view, so setContentView must already have set the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaqListActivity_ViewBinding(FaqListActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from the layout or the view is not of the given class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivNoResult = Utils.findRequiredViewAsType(source, R.id.ivNoResult, "field 'ivNoResult'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.ivNoResult = null;
  }
}
