/*
 * Tests registration. A complete form opened from the login screen returns a PIN to it as an
 * activity result; the PIN fills the PIN field and logs the user in. An invalid email stops
 * validation at that field, leaves the later fields unchecked and sends nothing. A phone number
 * that is already registered, and malformed replies, leave the screen open.
 */
package com.galrovik.ashokgujjar.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.galrovik.ashokgujjar.AppTestBase;
import com.galrovik.ashokgujjar.R;
import com.galrovik.ashokgujjar.user.UserDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends AppTestBase {

    /**
     * Fills every field with fixed values, including a date of birth chosen through the picker
     * dialog that the field opens. Only the email and phone vary, so tests can make the form fail
     * or clash on them.
     */
    private static void fill(RegisterActivity register, String email, String phone) {
        type(register, R.id.edtFirstName, "Meera");
        type(register, R.id.edtLastName, "Singh");
        type(register, R.id.edtEmail, email);
        type(register, R.id.edtPhoneNo, phone);
        click(register, R.id.edtDoB);
        DatePickerDialog picker = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is May, and the field then reads
        // "07-05-2010" as day-month-year.
        picker.updateDate(2010, 4, 7);
        // Pressing the positive button copies the chosen date into the field, as a tap on OK
        // would.
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        type(register, R.id.edtSchool, "Model School");
        type(register, R.id.edtStd, "7");
    }

    @Test
    public void signUpFromLoginThenLogInWithReturnedPin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.txtSignUp);
        // The request intent is kept because Robolectric does not deliver activity results itself;
        // receiveResult below needs it.
        Intent started = shadowOf(login).peekNextStartedActivityForResult().intent;
        RegisterActivity register = next(login, RegisterActivity.class);
        fill(register, "meera@school.example", "9000000011");
        assertEquals("07-05-2010", ((EditText) register.findViewById(R.id.edtDoB)).getText().toString());
        click(register, R.id.btnSignUp);
        await(register::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        // Passing the register screen's result to login puts the returned PIN into its PIN field.
        shadowOf(login).receiveResult(started, Activity.RESULT_OK, shadowOf(register).getResultIntent());
        String pin = ((EditText) login.findViewById(R.id.edtPassword)).getText().toString();
        assertEquals(4, pin.length());
        click(login, R.id.btnLogin);
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        next(login, UserDashboardActivity.class);
    }

    @Test
    public void invalidEmailStopsAtEmailField() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        fill(register, "meera-at-school", "9000000012");
        click(register, R.id.btnSignUp);
        assertEquals("Please enter valid email", ((TextInputLayout) register.findViewById(R.id.tilEmail)).getError().toString());
        // No error on the phone field shows that validation stopped at the first invalid field.
        assertNull(((TextInputLayout) register.findViewById(R.id.tilPhoneNo)).getError());
        assertEquals(0, requests.get());
    }

    @Test
    public void serverRefusalAndFaultyRepliesAreShown() throws Exception {
        // The same phone number is registered first, so the form's sign-up clashes with it.
        signUp("Asha", "9000000013");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        fill(register, "meera@school.example", "9000000013");
        click(register, R.id.btnSignUp);
        await(() -> "This phone number is already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
        showsFaultyReplies("register", () -> click(register, R.id.btnSignUp));
        assertFalse(register.isFinishing());
    }
}
