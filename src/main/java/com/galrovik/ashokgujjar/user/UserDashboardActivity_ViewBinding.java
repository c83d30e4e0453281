/*
 * Connects UserDashboardActivity to its layout. The constructor fills the toolbar field and
 * attaches a click listener to each of eight buttons, each forwarding to the activity method of
 * the same name, and unbind undoes all of it. Each button's view is kept in a field only so that
 * unbind can detach its listener. The binding holds the activity as target until unbind, which may
 * run once; a second call throws.
 */
package com.galrovik.ashokgujjar.user;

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
public class UserDashboardActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind; null afterwards marks the binding as
   * cleared.
   */
  private UserDashboardActivity target;

  private View btnUploadVideoView;
  private View btnMyVideosView;
  private View btnAskQuestionView;
  private View btnMyQuestionsView;
  private View btnFaqView;
  private View btnFeedbackView;
  private View btnChangePinView;
  private View btnLogoutView;

  @UiThread
  public UserDashboardActivity_ViewBinding(UserDashboardActivity target) {
    // With no source view given, lookups search the whole window, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDashboardActivity_ViewBinding(final UserDashboardActivity target, View source) {
    this.target = target;

    View view;
    // Looks the view up by id and checks that it is a Toolbar; the description string names the
    // field in the error raised when the id is absent or the view is of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btnUploadVideo, "method 'btnUploadVideo'");
    btnUploadVideoView = view;
    // DebouncingOnClickListener ignores further taps until its reset, posted on the main thread,
    // has run, so a quick double tap opens the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnUploadVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMyVideos, "method 'btnMyVideos'");
    btnMyVideosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMyVideos();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAskQuestion, "method 'btnAskQuestion'");
    btnAskQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAskQuestion();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMyQuestions, "method 'btnMyQuestions'");
    btnMyQuestionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMyQuestions();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFaq, "method 'btnFaq'");
    btnFaqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFaq();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFeedback, "method 'btnFeedback'");
    btnFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnFeedback();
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
    UserDashboardActivity target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's field so it no longer refers to a view of the old layout.
    target.toolbar = null;

    // Each listener is an inner class that holds the activity; removing it stops a view that
    // outlives the activity from keeping the activity reachable.
    btnUploadVideoView.setOnClickListener(null);
    btnUploadVideoView = null;
    btnMyVideosView.setOnClickListener(null);
    btnMyVideosView = null;
    btnAskQuestionView.setOnClickListener(null);
    btnAskQuestionView = null;
    btnMyQuestionsView.setOnClickListener(null);
    btnMyQuestionsView = null;
    btnFaqView.setOnClickListener(null);
    btnFaqView = null;
    btnFeedbackView.setOnClickListener(null);
    btnFeedbackView = null;
    btnChangePinView.setOnClickListener(null);
    btnChangePinView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
  }
}
