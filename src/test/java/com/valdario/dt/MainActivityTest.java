/*
 * Robolectric tests drive MainActivity through full launches and check the results. They cover the
 * title and song list, the privacy policy dialog's texts and buttons, and the rating prompt's
 * launch counting. All rating state lives in the "rate_app" preferences. Tests plant values there
 * before a launch, then read them back after clicking a dialog button.
 */
package com.valdario.dt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ListView;

import com.valdario.salahalyami.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The same application instance backs both the activities and these preferences, so values
     * written here are the ones a launch reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("rate_app", 0);

    /**
     * setup() runs the whole create, start and resume sequence, so onCreate's dialogs are already
     * showing when this returns.
     */
    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The rating prompt of the last launch, or null when it showed none. */
    private AlertDialog ratingPrompt() {
        // Every launch shows the policy as a framework AlertDialog. Only the rating prompt is the
        // support AlertDialog, so the type check tells them apart and gives null when just the
        // policy came up.
        return ShadowDialog.getLatestDialog() instanceof AlertDialog
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
    }

    private AlertDialog promptAt20thLaunch() {
        // Planting 19 makes the next launch raise the count to 20, which is where the counting
        // test shows the prompt first appears.
        prefs.edit().putLong("launch_count", 19).commit();
        launch();
        return ratingPrompt();
    }

    private void click(Dialog dialog, int buttonId) {
        dialog.findViewById(buttonId).performClick();
        // The click handler's effects, including the dialog's dismissal, can be queued on the main
        // looper. Idling it lets them finish before the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsTitleSongsAndPolicy() {
        MainActivity activity = launch();
        assertEquals("صالح اليامي", activity.getSupportActionBar().getTitle());
        ViewGroup content = activity.findViewById(android.R.id.content);
        ListView songs = (ListView) content.getChildAt(0);
        // The adapter rows mirror harbi_songs_name, so 29 rows with these first and last entries
        // pin the array's size and order.
        assertEquals(29, songs.getCount());
        assertEquals("شيلة حالتي حالة مريض", songs.getItemAtPosition(0));
        assertEquals("شيلة واكبدي", songs.getItemAtPosition(28));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void promptComesAtThe20thLaunchAndNotOnceSwitchedOff() {
        // Launches 1 to 19 each add one to the count without prompting, so after launch i the
        // stored value is exactly i.
        for (long i = 1; i < 20; i++) {
            launch();
            assertNull(ratingPrompt());
            assertEquals(i, prefs.getLong("launch_count", 0));
        }
        launch();
        assertTrue(ratingPrompt().isShowing());
        assertEquals(20, prefs.getLong("launch_count", 0));

        // With dontshowagain set, the count stays at 19 afterward, which shows that a switched-off
        // launch neither prompts nor increments.
        prefs.edit().putBoolean("dontshowagain", true).putLong("launch_count", 19).commit();
        launch();
        assertNull(ratingPrompt());
        assertEquals(19, prefs.getLong("launch_count", 0));
    }

    @Test
    public void notNowResetsTheCount() {
        AlertDialog prompt = promptAt20thLaunch();
        // button3 is the neutral button, button2 the negative one and button1 the positive one.
        click(prompt, android.R.id.button3);
        assertEquals(0, prefs.getLong("launch_count", -1));
        assertFalse(prefs.getBoolean("dontshowagain", false));
        assertFalse(prompt.isShowing());
    }

    @Test
    public void noThanksSwitchesThePromptOff() {
        AlertDialog prompt = promptAt20thLaunch();
        click(prompt, android.R.id.button2);
        assertTrue(prefs.getBoolean("dontshowagain", false));
        assertFalse(prompt.isShowing());
    }

    @Test
    public void rateNowOpensTheStoreAndSwitchesThePromptOff() {
        AlertDialog prompt = promptAt20thLaunch();
        click(prompt, android.R.id.button1);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.valdario.salahalyami", store.getDataString());
        assertTrue(prefs.getBoolean("dontshowagain", false));
        assertFalse(prompt.isShowing());
    }

    @Test
    public void rateNowWithoutAStoreStillSwitchesThePromptOff() {
        AlertDialog prompt = promptAt20thLaunch();
        // With activity checking on, starting an intent that no activity resolves throws. The
        // prompt must still switch off and close.
        shadowOf(app).checkActivities(true);
        click(prompt, android.R.id.button1);
        assertTrue(prefs.getBoolean("dontshowagain", false));
        assertFalse(prompt.isShowing());
    }

    @Test
    public void policyTakesItsWordsFromStrings() {
        launch();
        android.app.AlertDialog policy = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.privacy_policy_title), shadowOf(policy).getTitle());
        assertEquals(app.getString(R.string.privacy_policy_text), shadowOf(policy).getMessage());
        assertEquals(app.getString(R.string.privacy_policy_visit_url),
                policy.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        assertEquals(app.getString(R.string.privacy_policy_continue),
                policy.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        // The dialog stays up after Back, so it can only be closed through its buttons.
        policy.onBackPressed();
        assertTrue(policy.isShowing());
    }

    @Test
    public void policyVisitOpensThePolicyPage() {
        launch();
        android.app.AlertDialog policy = ShadowAlertDialog.getLatestAlertDialog();
        click(policy, android.R.id.button2);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(app.getString(R.string.privacy_policy_url), page.getDataString());
        // The flag is needed because the page can be opened outside an activity's own task.
        assertTrue((page.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertFalse(policy.isShowing());
    }

    @Test
    public void policyVisitWithoutABrowserAndContinueClose() {
        launch();
        android.app.AlertDialog policy = ShadowAlertDialog.getLatestAlertDialog();
        // No browser resolves the page here, yet the Visit button must still dismiss the dialog.
        shadowOf(app).checkActivities(true);
        click(policy, android.R.id.button2);
        assertFalse(policy.isShowing());

        launch();
        policy = ShadowAlertDialog.getLatestAlertDialog();
        click(policy, android.R.id.button1);
        assertFalse(policy.isShowing());
    }
}
