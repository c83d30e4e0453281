/*
 * Tests reviews. Two users each send a review from their dashboard, and the admin's list then
 * shows both in the order sent, after showing its empty state when there are none. An empty review
 * fails locally without a request and leaves the screen open. Malformed replies on the admin's
 * list are checked last.
 */
package com.galrovik.ashokgujjar.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galrovik.ashokgujjar.AppTestBase;
import com.galrovik.ashokgujjar.R;
import com.galrovik.ashokgujjar.admin.AdminDashboardActivity;
import com.galrovik.ashokgujjar.user.UserDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReviewTest extends AppTestBase {

    /**
     * Signs up and logs in a new user, sends one review from their dashboard, and waits for the
     * review screen to finish before checking the thank-you toast.
     */
    private void review(String name, String phone, String text) throws Exception {
        UserDashboardActivity dashboard = logIn(signUp(name, phone), UserDashboardActivity.class);
        click(dashboard, R.id.btnFeedback);
        GiveReviewActivity give = next(dashboard, GiveReviewActivity.class);
        type(give, R.id.edtReview, text);
        click(give, R.id.btnSubmit);
        await(give::isFinishing);
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void twoUsersReviewsAppearInAdminsList() throws Exception {
        // Before any review, the admin's list shows the no-result image and hides the list.
        AdminDashboardActivity before = logIn(ADMIN_PIN, AdminDashboardActivity.class);
        click(before, R.id.btnReviews);
        ViewReviewActivity none = next(before, ViewReviewActivity.class);
        await(() -> shown(none, R.id.ivNoResult));
        assertFalse(shown(none, R.id.recyclerView));

        review("Asha", "9000000041", "Clear lessons");
        review("Ravi", "9000000042", "More videos please");

        // The admin logs in again after both reviews, so the list is loaded after they are stored.
        AdminDashboardActivity admin = logIn(ADMIN_PIN, AdminDashboardActivity.class);
        click(admin, R.id.btnReviews);
        ViewReviewActivity reviews = next(admin, ViewReviewActivity.class);
        RecyclerView list = reviews.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null);
        assertEquals(2, list.getChildCount());
        // Rows follow the order in which the reviews were sent.
        assertEquals("Clear lessons", ((TextView) list.getChildAt(0).findViewById(R.id.review)).getText().toString());
        assertEquals("More videos please", ((TextView) list.getChildAt(1).findViewById(R.id.review)).getText().toString());
        assertTrue(shown(reviews, R.id.recyclerView));
    }

    @Test
    public void emptyReviewSendsNothing() throws Exception {
        UserDashboardActivity dashboard = logIn(signUp("Asha", "9000000043"), UserDashboardActivity.class);
        click(dashboard, R.id.btnFeedback);
        GiveReviewActivity give = next(dashboard, GiveReviewActivity.class);
        // The count is taken before the empty submit so the assertion below shows that no request
        // was sent.
        int sent = requests.get();
        click(give, R.id.btnSubmit);
        assertEquals("Field is required", ((TextInputLayout) give.findViewById(R.id.tilReview)).getError().toString());
        assertEquals(sent, requests.get());
        assertFalse(give.isFinishing());
    }

    @Test
    public void faultyRepliesAreShownOnReviewList() throws Exception {
        // The review list is requested during setup, so each faulty reply needs a freshly built
        // screen.
        showsFaultyReplies("review-list", () -> Robolectric.buildActivity(ViewReviewActivity.class).setup());
    }
}
