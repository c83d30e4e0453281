/*
 * Exercises the admin's user list. Two sign-ups must appear with a total and with each row's name
 * and email. A plain user opening the screen gets the server's refusal. Malformed replies must be
 * reported. Sign-ups run before the list is opened because the screen asks for its data once, when
 * it is set up.
 */
package com.galrovik.ashokgujjar.admin;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galrovik.ashokgujjar.AppTestBase;
import com.galrovik.ashokgujjar.R;
import com.galrovik.ashokgujjar.user.UserDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViewUsersTest extends AppTestBase {

    @Test
    public void adminSeesSignedUpUsersAndTheirTotal() throws Exception {
        signUp("Asha", "9000000071");
        signUp("Ravi", "9000000072");
        AdminDashboardActivity admin = logIn(ADMIN_PIN, AdminDashboardActivity.class);
        click(admin, R.id.btnUsers);
        ViewUsersActivity users = next(admin, ViewUsersActivity.class);
        RecyclerView list = users.findViewById(R.id.recyclerView);
        // The list is filled asynchronously. Waiting until an adapter is attached keeps the
        // assertions from reading an empty list.
        await(() -> list.getAdapter() != null);

        // Two sign-ups give a total of 2 and two rows, so the admin account is not counted in this
        // list.
        assertEquals("Total users: 2", ((TextView) users.findViewById(R.id.totalUsers)).getText().toString());
        assertEquals(2, list.getChildCount());
        // Row 1 holds the second sign-up, so rows follow sign-up order. The name joins the first
        // name with the last name "Pupil", and the email is built from the first name.
        assertEquals("Ravi Pupil", ((TextView) list.getChildAt(1).findViewById(R.id.txtName)).getText().toString());
        assertEquals("Ravi@school.example", ((TextView) list.getChildAt(1).findViewById(R.id.txtEmail)).getText().toString());
    }

    @Test
    public void refusalAndFaultyRepliesAreShown() throws Exception {
        // A plain user is logged in and the list screen is built directly, skipping the dashboard,
        // so the server's "Not allowed" toast must appear.
        logIn(signUp("Asha", "9000000073"), UserDashboardActivity.class);
        Robolectric.buildActivity(ViewUsersActivity.class).setup();
        await(() -> "Not allowed".equals(ShadowToast.getTextOfLatestToast()));
        // The list request goes out while the screen is being set up, so each faulty reply needs a
        // freshly built activity as its trigger.
        showsFaultyReplies("list-details", () -> Robolectric.buildActivity(ViewUsersActivity.class).setup());
    }
}
