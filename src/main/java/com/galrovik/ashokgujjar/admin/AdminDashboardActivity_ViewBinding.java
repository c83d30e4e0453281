/*
 * Connects AdminDashboardActivity to its layout. The constructor finds the toolbar and six buttons
 * in a source view and stores the toolbar in the activity's field. It gives each button a listener
 * that calls the activity method of the same name. The button views are kept in fields only so
 * that unbind can detach those listeners. unbind clears everything once and throws if it is called
 * a second time.
 */
package com.galrovik.ashokgujjar.admin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrovik.ashokgujjar.R;

/**
 * Binds the dashboard's toolbar and sends each button's taps to its method.
 */
public class AdminDashboardActivity_ViewBinding implements Unbinder {
  private AdminDashboardActivity target;

  private View btnUsersView;
  private View btnVideosView;
  private View btnQuestionsView;
  private View btnReviewsView;
  private View btnChangePinView;
  private View btnLogoutView;

  @UiThread
  public AdminDashboardActivity_ViewBinding(AdminDashboardActivity target) {
    // With no source given, the lookups search the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminDashboardActivity_ViewBinding(final AdminDashboardActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing from the layout. The quoted text names the
    // field or method in that failure's message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btnUsers, "method 'btnUsers'");
    btnUsersView = view;
    // DebouncingOnClickListener ignores further taps until it re-enables after the first one, so a
    // quick double tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnUsers();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnVideos, "method 'btnVideos'");
    btnVideosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnVideos();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnQuestions, "method 'btnQuestions'");
    btnQuestionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnQuestions();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReviews, "method 'btnReviews'");
    btnReviewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnReviews();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChangePin, "method 'btnChangePin'");
    btnChangePinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnChangePin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogout, "method 'btnLogout'");
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnLogout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminDashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a second unbind throw above instead of clearing
    // the fields twice.
    this.target = null;

    target.toolbar = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    btnUsersView.setOnClickListener(null);
    btnUsersView = null;
    btnVideosView.setOnClickListener(null);
    btnVideosView = null;
    btnQuestionsView.setOnClickListener(null);
    btnQuestionsView = null;
    btnReviewsView.setOnClickListener(null);
    btnReviewsView = null;
    btnChangePinView.setOnClickListener(null);
    btnChangePinView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
  }
}
