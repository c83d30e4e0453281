/*
 * Tests resetting a PIN by mobile number and changing it while logged in. The reset flow must
 * refuse an unknown number, accept the registered one and return to login; after that the old PIN
 * fails and the new one works. The change flow must catch a mismatched confirmation locally, send
 * exactly one request once the two entries match, clear the login flag and return to login.
 * Malformed replies on both screens are checked last.
 */
package com.galrovik.ashokgujjar.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TextInputLayout;

import com.galrovik.ashokgujjar.AppTestBase;
import com.galrovik.ashokgujjar.R;
import com.galrovik.ashokgujjar.admin.AdminDashboardActivity;
import com.galrovik.ashokgujjar.user.UserDashboardActivity;
import com.galrovik.ashokgujjar.utils.Constants;
import com.galrovik.ashokgujjar.utils.SharedPrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PinTest extends AppTestBase {

    @Test
    public void forgotPinSetsNewPinForThatPhone() throws Exception {
        String oldPin = signUp("Asha", "9000000021");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.txtForgotPass);
        ForgotPassActivity forgot = next(login, ForgotPassActivity.class);

        // No account has this number, so the server's refusal must be shown.
        type(forgot, R.id.edtMobile, "9000000099");
        type(forgot, R.id.edtNewPassword, "4321");
        type(forgot, R.id.edtConfirmPassword, "4321");
        click(forgot, R.id.btnSave);
        await(() -> "No user has this mobile number".equals(ShadowToast.getTextOfLatestToast()));

        // Only the number changes; the new and confirmation PINs typed above stay in their fields.
        type(forgot, R.id.edtMobile, "9000000021");
        click(forgot, R.id.btnSave);
        // peek leaves the intent in place so that next() can take it below.
        await(() -> shadowOf(forgot).peekNextStartedActivity() != null);
        assertEquals("PIN reset, please log in with the new PIN", ShadowToast.getTextOfLatestToast());
        next(forgot, LoginActivity.class);

        // The old PIN is sent straight to the login endpoint, and a false status shows that the
        // reset replaced it.
        assertFalse(post("login", "{\"password\":\"" + oldPin + "\"}").get("status").getAsBoolean());
        logIn("4321", UserDashboardActivity.class);
    }

    @Test
    public void changePinSendsStoredPinAndClearsLogin() throws Exception {
        AdminDashboardActivity dashboard = logIn(ADMIN_PIN, AdminDashboardActivity.class);
        click(dashboard, R.id.btnChangePin);
        ChangePinActivity change = next(dashboard, ChangePinActivity.class);

        type(change, R.id.edtNewPassword, "2468");
        // The confirmation differs in its last digit, so the check must fail locally without a
        // request.
        type(change, R.id.edtConfirmPassword, "2469");
        click(change, R.id.btnChange);
        assertEquals("Confirm pin does not match",
                ((TextInputLayout) change.findViewById(R.id.tilConfirmPassword)).getError().toString());
        // The count is taken after the mismatch, so the next assertion shows that the matching tap
        // sends exactly one request.
        int sent = requests.get();

        type(change, R.id.edtConfirmPassword, "2468");
        click(change, R.id.btnChange);
        await(() -> shadowOf(change).peekNextStartedActivity() != null);
        assertEquals(sent + 1, requests.get());
        assertFalse(SharedPrefUtils.getInstance(change).getBooleanValue(Constants.SharedPref.IS_LOGGED_IN, false));
        next(change, LoginActivity.class);
        // Logging in with the new PIN shows the admin's PIN was changed on the server.
        logIn("2468", AdminDashboardActivity.class);
    }

    @Test
    public void faultyRepliesAreShownOnPinScreens() throws Exception {
        // Both screens are built directly, without logging in, and every field is filled so each
        // tap reaches its endpoint.
        ForgotPassActivity forgot = Robolectric.buildActivity(ForgotPassActivity.class).setup().get();
        type(forgot, R.id.edtMobile, "9000000022");
        type(forgot, R.id.edtNewPassword, "4321");
        type(forgot, R.id.edtConfirmPassword, "4321");
        showsFaultyReplies("forget-pwd", () -> click(forgot, R.id.btnSave));

        ChangePinActivity change = Robolectric.buildActivity(ChangePinActivity.class).setup().get();
        type(change, R.id.edtNewPassword, "2468");
        type(change, R.id.edtConfirmPassword, "2468");
        showsFaultyReplies("change-pin", () -> click(change, R.id.btnChange));
    }
}
