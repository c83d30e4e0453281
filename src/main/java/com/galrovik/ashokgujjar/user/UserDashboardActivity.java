/*
 * Shows the logged-in pupil's dashboard and turns each button tap into a new screen opened over
 * it, except log out, which wipes the stored values and goes back to login. ButterKnife wires the
 * toolbar field and the tap methods through UserDashboardActivity_ViewBinding, so that binding has
 * to run after the layout is set. The screens open with plain startActivity calls and no flags.
 */
package com.galrovik.ashokgujjar.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrovik.ashokgujjar.AppBaseActivity;
import com.galrovik.ashokgujjar.R;
import com.galrovik.ashokgujjar.faq.FaqListActivity;
import com.galrovik.ashokgujjar.login.ChangePinActivity;
import com.galrovik.ashokgujjar.question.AskQuestionActivity;
import com.galrovik.ashokgujjar.question.ViewQuestionActivity;
import com.galrovik.ashokgujjar.review.GiveReviewActivity;
import com.galrovik.ashokgujjar.utils.Common;
import com.galrovik.ashokgujjar.video.UploadVideoActivity;
import com.galrovik.ashokgujjar.video.VideoGalleryActivity;

/**
 * A pupil's home after login: one button for each of their screens, and log out.
 */
public class UserDashboardActivity extends AppBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_dashboard);
        // Must follow setContentView: the binding looks the toolbar and every button up in the
        // inflated layout and fails if any of them is missing.
        ButterKnife.bind(this);
        setToolbar(toolbar);
        setTitle("Dashboard");
    }

    @OnClick(R.id.btnUploadVideo)
    public void btnUploadVideo() {
        startActivity(new Intent(this, UploadVideoActivity.class));
    }

    @OnClick(R.id.btnMyVideos)
    public void btnMyVideos() {
        startActivity(new Intent(this, VideoGalleryActivity.class));
    }

    @OnClick(R.id.btnAskQuestion)
    public void btnAskQuestion() {
        startActivity(new Intent(this, AskQuestionActivity.class));
    }

    @OnClick(R.id.btnMyQuestions)
    public void btnMyQuestions() {
        startActivity(new Intent(this, ViewQuestionActivity.class));
    }

    @OnClick(R.id.btnFaq)
    public void btnFaq() {
        startActivity(new Intent(this, FaqListActivity.class));
    }

    @OnClick(R.id.btnFeedback)
    public void btnFeedback() {
        startActivity(new Intent(this, GiveReviewActivity.class));
    }

    @OnClick(R.id.btnChangePin)
    public void btnChangePin() {
        startActivity(new Intent(this, ChangePinActivity.class));
    }

    @OnClick(R.id.btnLogout)
    public void btnLogout() {
        // Clears every stored value, the user id and PIN included, then opens login as a fresh
        // task so Back cannot return to this dashboard.
        Common.clearPrefAndLogin(this);
    }
}
