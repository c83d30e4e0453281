/*
 * Checks that each dashboard button starts the expected screen, running the activities under
 * Robolectric. Each test builds one dashboard and passes its buttons in turn to opens, which
 * clicks a button and compares the class of the next started intent with the expected screen.
 * getNextStartedActivity removes the intent it returns, so each click is checked against its own
 * launch and not an earlier one. The admin's questions button and the user's own-questions button
 * both lead to the same list screen.
 */
package com.galrovik.ashokgujjar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.galrovik.ashokgujjar.admin.AdminDashboardActivity;
import com.galrovik.ashokgujjar.admin.ViewUsersActivity;
import com.galrovik.ashokgujjar.admin.ViewVideoActivity;
import com.galrovik.ashokgujjar.faq.FaqListActivity;
import com.galrovik.ashokgujjar.login.ChangePinActivity;
import com.galrovik.ashokgujjar.login.LoginActivity;
import com.galrovik.ashokgujjar.question.AskQuestionActivity;
import com.galrovik.ashokgujjar.question.ViewQuestionActivity;
import com.galrovik.ashokgujjar.review.GiveReviewActivity;
import com.galrovik.ashokgujjar.review.ViewReviewActivity;
import com.galrovik.ashokgujjar.user.UserDashboardActivity;
import com.galrovik.ashokgujjar.video.UploadVideoActivity;
import com.galrovik.ashokgujjar.video.VideoGalleryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends AppTestBase {

    /**
     * Clicks one button and asserts that the started activity's class name equals the screen's. If
     * the click starts nothing, getNextStartedActivity returns null and the line fails with a
     * NullPointerException rather than an assertion message.
     */
    private static void opens(Activity dashboard, int button, Class<? extends Activity> screen) {
        click(dashboard, button);
        assertEquals(screen.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void userDashboardButtonsOpenTheirScreens() {
        // setup() runs create, start and resume, so the dashboard's click listeners are in place
        // before the first click.
        UserDashboardActivity dashboard = Robolectric.buildActivity(UserDashboardActivity.class).setup().get();
        opens(dashboard, R.id.btnUploadVideo, UploadVideoActivity.class);
        opens(dashboard, R.id.btnMyVideos, VideoGalleryActivity.class);
        opens(dashboard, R.id.btnAskQuestion, AskQuestionActivity.class);
        opens(dashboard, R.id.btnMyQuestions, ViewQuestionActivity.class);
        opens(dashboard, R.id.btnFaq, FaqListActivity.class);
        opens(dashboard, R.id.btnFeedback, GiveReviewActivity.class);
        opens(dashboard, R.id.btnChangePin, ChangePinActivity.class);
        opens(dashboard, R.id.btnLogout, LoginActivity.class);
    }

    @Test
    public void adminDashboardButtonsOpenTheirScreens() {
        AdminDashboardActivity dashboard = Robolectric.buildActivity(AdminDashboardActivity.class).setup().get();
        // The admin dashboard has its own buttons for users, videos, questions and reviews, and
        // shares the change-PIN and logout buttons with the user dashboard.
        opens(dashboard, R.id.btnUsers, ViewUsersActivity.class);
        opens(dashboard, R.id.btnVideos, ViewVideoActivity.class);
        opens(dashboard, R.id.btnQuestions, ViewQuestionActivity.class);
        opens(dashboard, R.id.btnReviews, ViewReviewActivity.class);
        opens(dashboard, R.id.btnChangePin, ChangePinActivity.class);
        opens(dashboard, R.id.btnLogout, LoginActivity.class);
    }
}
