/*
 * Looks up the toolbar, list and total-count text views of a ViewUsersActivity by id and stores
 * them in its fields, then clears those fields again when unbind is called. Binding must happen
 * after the activity's layout is set, and each instance can be unbound only once.
 */
package com.galrovik.ashokgujjar.admin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrovik.ashokgujjar.R;

public class ViewUsersActivity_ViewBinding implements Unbinder {
  private ViewUsersActivity target;

  @UiThread
  public ViewUsersActivity_ViewBinding(ViewUsersActivity target) {
    // Searches the whole window's decor view, so setContentView must already have run or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewUsersActivity_ViewBinding(ViewUsersActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.totalUsers = Utils.findRequiredViewAsType(source, R.id.totalUsers, "field 'totalUsers'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewUsersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.totalUsers = null;
  }
}
