/*
 * Tests questions from asking to answering. Each user's list shows only their own questions, and
 * an empty question sends nothing. The admin sees every question, answers them from the list, and
 * the list reloads after each answer returns. Answered questions then appear in the FAQ. rows
 * reads the questions a list screen shows, and ask drives the ask screen from a dashboard.
 * Malformed replies on the ask and FAQ screens are checked last.
 */
package com.galrovik.ashokgujjar.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galrovik.ashokgujjar.AppTestBase;
import com.galrovik.ashokgujjar.R;
import com.galrovik.ashokgujjar.admin.AdminDashboardActivity;
import com.galrovik.ashokgujjar.faq.FaqListActivity;
import com.galrovik.ashokgujjar.user.UserDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuestionTest extends AppTestBase {

    /**
     * Opens the ask screen from the dashboard, submits the question, and waits for the screen to
     * finish before checking the confirmation toast.
     */
    private static void ask(UserDashboardActivity dashboard, String question) throws InterruptedException {
        click(dashboard, R.id.btnAskQuestion);
        AskQuestionActivity ask = next(dashboard, AskQuestionActivity.class);
        type(ask, R.id.edtQuestion, question);
        click(ask, R.id.btnSubmit);
        await(ask::isFinishing);
        assertEquals("Your question has been sent", ShadowToast.getTextOfLatestToast());
    }

    /** The list's rows as shown once the screen's request has come back. */
    static String rows(Activity screen) throws InterruptedException {
        // Waits for either an adapter or the no-result image, so it also returns for an empty
        // list. With no adapter the loop never runs and the result is "".
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null || shown(screen, R.id.ivNoResult));
        StringBuilder text = new StringBuilder();
        // Only rows laid out as children are read. Each row's text carries its number, as in "1:
        // What is a prime number?".
        for (int i = 0; list.getAdapter() != null && i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(i));
            text.append(((TextView) row.itemView.findViewById(R.id.txtQuestion)).getText()).append('\n');
        }
        return text.toString();
    }

    @Test
    public void eachUserSeesOwnQuestionsAndEmptyQuestionSendsNothing() throws Exception {
        String otherPin = signUp("Ravi", "9000000032");
        UserDashboardActivity asha = logIn(signUp("Asha", "9000000031"), UserDashboardActivity.class);
        // The ask screen is built directly because the empty check is local; an unchanged request
        // count shows nothing was sent.
        AskQuestionActivity empty = Robolectric.buildActivity(AskQuestionActivity.class).setup().get();
        int sent = requests.get();
        click(empty, R.id.btnSubmit);
        assertEquals("Please enter question", ((TextInputLayout) empty.findViewById(R.id.tilQuestion)).getError().toString());
        assertEquals(sent, requests.get());

        ask(asha, "What is a prime number?");
        ask(asha, "Why is the sky blue?");
        click(asha, R.id.btnMyQuestions);
        ViewQuestionActivity mine = next(asha, ViewQuestionActivity.class);
        assertEquals("1: What is a prime number?\n2: Why is the sky blue?\n", rows(mine));
        ((RecyclerView) mine.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        assertNull(shadowOf(mine).getNextStartedActivity());

        UserDashboardActivity ravi = logIn(otherPin, UserDashboardActivity.class);
        click(ravi, R.id.btnMyQuestions);
        ViewQuestionActivity theirs = next(ravi, ViewQuestionActivity.class);
        // The second user asked nothing, so each user sees only their own questions. The empty
        // state shows the image and hides the list.
        assertEquals("", rows(theirs));
        assertTrue(shown(theirs, R.id.ivNoResult));
        assertFalse(shown(theirs, R.id.recyclerView));
    }

    @Test
    public void adminAnswersAQuestionListReloadsAndFaqShowsIt() throws Exception {
        UserDashboardActivity asha = logIn(signUp("Asha", "9000000033"), UserDashboardActivity.class);
        click(asha, R.id.btnFaq);
        FaqListActivity noFaq = next(asha, FaqListActivity.class);
        // Before any question is answered, the FAQ shows its empty state.
        await(() -> shown(noFaq, R.id.ivNoResult));
        assertFalse(shown(noFaq, R.id.recyclerView));
        ask(asha, "What is a prime number?");
        ask(asha, "Why is the sky blue?");

        AdminDashboardActivity admin = logIn(ADMIN_PIN, AdminDashboardActivity.class);
        click(admin, R.id.btnQuestions);
        ViewQuestionActivity all = next(admin, ViewQuestionActivity.class);
        // The admin sees every user's questions, in the order they were asked.
        assertEquals("1: What is a prime number?\n2: Why is the sky blue?\n", rows(all));
        for (String answer : new String[]{"Divisible only by 1 and itself.", "Air scatters blue light most."}) {
            RecyclerView list = all.findViewById(R.id.recyclerView);
            // The list replaces its adapter when it reloads, so the old one is kept to detect the
            // reload after the answer.
            RecyclerView.Adapter<?> before = list.getAdapter();
            // Row 0 holds the first question and row 1 the second, matching the answer chosen.
            list.getChildAt(answer.startsWith("D") ? 0 : 1).performClick();
            // The answer screen is started for a result; its intent is kept so RESULT_OK can be
            // passed back by hand.
            Intent started = shadowOf(all).peekNextStartedActivityForResult().intent;
            AnswerQuestionActivity answering = next(all, AnswerQuestionActivity.class);
            assertEquals(answer.startsWith("D") ? "What is a prime number?" : "Why is the sky blue?",
                    ((TextView) answering.findViewById(R.id.questionName)).getText().toString());
            type(answering, R.id.edtAnswer, answer);
            click(answering, R.id.btnSubmit);
            await(answering::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(answering).getResultCode());
            // Passing RESULT_OK back to the list makes it fetch the questions again.
            shadowOf(all).receiveResult(started, Activity.RESULT_OK, null);
            await(() -> list.getAdapter() != before);
        }

        // Both answered questions now appear in the FAQ, and row 1 shows "Q:2 Why is the sky
        // blue?" with its answer.
        FaqListActivity faq = Robolectric.buildActivity(FaqListActivity.class).setup().get();
        RecyclerView list = faq.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null);
        assertEquals(2, list.getChildCount());
        RecyclerView.ViewHolder second = list.getChildViewHolder(list.getChildAt(1));
        assertEquals("Q:2 Why is the sky blue?", ((TextView) second.itemView.findViewById(R.id.txtQuestion)).getText().toString());
        assertEquals("A: Air scatters blue light most.", ((TextView) second.itemView.findViewById(R.id.txtAnswer)).getText().toString());
    }

    @Test
    public void faultyRepliesAreShownOnAskAndFaqScreens() throws Exception {
        AskQuestionActivity ask = Robolectric.buildActivity(AskQuestionActivity.class).setup().get();
        type(ask, R.id.edtQuestion, "What is a prime number?");
        // The ask screen stays open after every faulty reply.
        showsFaultyReplies("ask-question", () -> click(ask, R.id.btnSubmit));
        assertFalse(ask.isFinishing());

        // The FAQ is requested during setup, so each faulty reply needs a freshly built screen.
        showsFaultyReplies("faq-list", () -> Robolectric.buildActivity(FaqListActivity.class).setup());
    }
}
