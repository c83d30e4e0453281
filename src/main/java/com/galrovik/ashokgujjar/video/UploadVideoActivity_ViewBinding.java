/*
 * Connects UploadVideoActivity's four view fields and two click handlers to the inflated layout,
 * and unbind undoes it. The one-argument constructor uses the window's decor view as the root for
 * the lookups. Required lookups fail at once when an id is absent or has the wrong view type, so
 * the activity never runs with a null field.
 */
package com.galrovik.ashokgujjar.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrovik.ashokgujjar.R;

public class UploadVideoActivity_ViewBinding implements Unbinder {
  private UploadVideoActivity target;

  /**
   * Both button views are kept so that unbind can remove their listeners.
   */
  private View btnSubmitView;

  private View btnSelectVideoView;

  @UiThread
  public UploadVideoActivity_ViewBinding(UploadVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadVideoActivity_ViewBinding(final UploadVideoActivity target, View source) {
    this.target = target;

    target.edtDescription = Utils.findRequiredViewAsType(source, R.id.edtDescription, "field 'edtDescription'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtVideoPath = Utils.findRequiredViewAsType(source, R.id.selectedVideoPath, "field 'txtVideoPath'", TextView.class);
    target.tilDescription = Utils.findRequiredViewAsType(source, R.id.tilDescription, "field 'tilDescription'", TextInputLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'btnSubmit'");
    btnSubmitView = view;
    // DebouncingOnClickListener drops further clicks that come in quick succession, so a double
    // tap on submit calls btnSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelectVideo, "method 'btnSelectVideo'");
    btnSelectVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSelectVideo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadVideoActivity target = this.target;
    // Calling unbind a second time throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtDescription = null;
    target.toolbar = null;
    target.txtVideoPath = null;
    target.tilDescription = null;

    // Removing the listeners drops their reference to the activity held by the buttons.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnSelectVideoView.setOnClickListener(null);
    btnSelectVideoView = null;
  }
}
