/*
 * Binds ViewQuestionActivity's RecyclerView, toolbar and no-result image to views in its layout,
 * failing at bind time if any id is missing or has another type. No click handlers are installed,
 * so unbind only clears the three fields after checking it has not already run.
 */
package com.galrovik.ashokgujjar.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrovik.ashokgujjar.R;

public class ViewQuestionActivity_ViewBinding implements Unbinder {
  private ViewQuestionActivity target;

  @UiThread
  public ViewQuestionActivity_ViewBinding(ViewQuestionActivity target) {
    // With no source view given, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewQuestionActivity_ViewBinding(ViewQuestionActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivNoResult = Utils.findRequiredViewAsType(source, R.id.ivNoResult, "field 'ivNoResult'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewQuestionActivity target = this.target;
    // Unbinding works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.ivNoResult = null;
  }
}
