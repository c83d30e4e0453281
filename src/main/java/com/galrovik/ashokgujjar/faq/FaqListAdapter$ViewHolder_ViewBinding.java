/*
 * Assigns the question and answer text views of one FAQ row to a FaqListAdapter.ViewHolder by
 * looking them up in the given row view, and nulls them on unbind.
 */
package com.galrovik.ashokgujjar.faq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrovik.ashokgujjar.R;

public class FaqListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaqListAdapter.ViewHolder target;

  @UiThread
  public FaqListAdapter$ViewHolder_ViewBinding(FaqListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txtQuestion, "field 'txtQuestion'", TextView.class);
    target.txtAnswer = Utils.findRequiredViewAsType(source, R.id.txtAnswer, "field 'txtAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtQuestion = null;
    target.txtAnswer = null;
  }
}
