/*
 * Connects VideoGalleryActivity's toolbar, list and no-result image to the inflated layout, looked
 * up from the window's decor view when no root is given. Each lookup fails at once if the id is
 * absent or has another view type.
 */
package com.galrovik.ashokgujjar.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrovik.ashokgujjar.R;

public class VideoGalleryActivity_ViewBinding implements Unbinder {
  private VideoGalleryActivity target;

  @UiThread
  public VideoGalleryActivity_ViewBinding(VideoGalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoGalleryActivity_ViewBinding(VideoGalleryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivNoResult = Utils.findRequiredViewAsType(source, R.id.ivNoResult, "field 'ivNoResult'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoGalleryActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.ivNoResult = null;
  }
}
