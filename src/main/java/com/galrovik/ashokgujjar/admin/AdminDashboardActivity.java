/*
 * Admin home screen that opens the other admin screens. The layout is inflated first, then
 * ButterKnife binds the toolbar and buttons. Each button tap starts one screen through an explicit
 * Intent with no extras. Logout instead passes this activity to Common.clearPrefAndLogin.
 * AdminDashboardActivity_ViewBinding calls these public click methods by name, so renaming one
 * means that binding must change as well.
 */
package com.galrovik.ashokgujjar.admin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrovik.ashokgujjar.AppBaseActivity;
import com.galrovik.ashokgujjar.R;
import com.galrovik.ashokgujjar.login.ChangePinActivity;
import com.galrovik.ashokgujjar.question.ViewQuestionActivity;
import com.galrovik.ashokgujjar.review.ViewReviewActivity;
import com.galrovik.ashokgujjar.utils.Common;

/**
 * The admin's home after login: users, videos, questions, reviews, change PIN and log out.
 */
public class AdminDashboardActivity extends AppBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_dashboard);
        // Binding must follow setContentView, because it looks the views up in the inflated
        // layout. setToolbar on the next line needs the bound toolbar, which is still null before
        // this call.
        ButterKnife.bind(this);
        setToolbar(toolbar);
        setTitle("Admin");
    }

    @OnClick(R.id.btnUsers)
    public void btnUsers() {
        startActivity(new Intent(this, ViewUsersActivity.class));
    }

    @OnClick(R.id.btnVideos)
    public void btnVideos() {
        startActivity(new Intent(this, ViewVideoActivity.class));
    }

    @OnClick(R.id.btnQuestions)
    public void btnQuestions() {
        startActivity(new Intent(this, ViewQuestionActivity.class));
    }

    @OnClick(R.id.btnReviews)
    public void btnReviews() {
        startActivity(new Intent(this, ViewReviewActivity.class));
    }

    @OnClick(R.id.btnChangePin)
    public void btnChangePin() {
        startActivity(new Intent(this, ChangePinActivity.class));
    }

    @OnClick(R.id.btnLogout)
    public void btnLogout() {
        // Starts no screen itself; the whole logout step is left to Common with this activity as
        // context.
        Common.clearPrefAndLogin(this);
    }
}
