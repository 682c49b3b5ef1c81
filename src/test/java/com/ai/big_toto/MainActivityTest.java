/*
 * Robolectric tests of the main screen's start, its menus and the database at start. Before each
 * test, toto.site points at a port that was free and is closed again, so the update at start
 * cannot connect. start() launches the manifest's launcher activity and pumps the main looper
 * until the progress fragment is gone. menu() and history() then drive the toolbar and the history
 * button the same way. UpdateTest reuses these three helpers through static imports.
 */
package com.ai.big_toto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TabHost;

import androidx.appcompat.widget.Toolbar;

import hotchemi.android.rate.AppRate;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.lang.reflect.Field;
import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void siteUnreachable() throws Exception {
        // The socket only reserves a free port and is closed at the end of the try block, so
        // nothing in this test listens there when the app connects.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("toto.site", "http://127.0.0.1:" + socket.getLocalPort());
        }
    }

    /** Starts the manifest's launcher activity as the launcher does and waits until the update at start is over. */
    static MainActivity start() throws Exception {
        // a new app process: android-rate's singleton does not outlive it (its counts are in the preferences)
        Field rate = AppRate.class.getDeclaredField("singleton");
        rate.setAccessible(true);
        // The field is static, so the target passed to set is null. Nulling it drops the instance
        // left by an earlier start() in the same run.
        rate.set(null, null);
        // Taking the intent from the package manager also checks that the manifest's launcher
        // entry exists, rather than building MainActivity directly.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.ai.big_toto");
        // asSubclass throws if the launcher class is not an Activity. The cast to MainActivity on
        // the next line throws if it is some other activity.
        Class<? extends Activity> main = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume, so the update at start has
        // begun when this returns.
        MainActivity activity = (MainActivity) Robolectric.buildActivity(main, launcher).setup().get();
        // This allows up to 400 rounds of 50 ms, about 20 s. Each sleep gives work on other
        // threads time to post to the main looper, and idle() runs what was posted. Round 0 always
        // runs, because the progress fragment may not be added yet right after setup.
        for (int i = 0; i < 400 && (i == 0 || activity.mProgressDialogFragment.isAdded()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If all 400 rounds pass with the fragment still added, the test fails here rather than on
        // some later assertion.
        assertFalse("the update is over", activity.mProgressDialogFragment.isAdded());
        return activity;
    }

    /**
     * This finds appcompat's action-bar toolbar and fires the menu item with that id as a tap
     * would. idle() then runs whatever the item posted, such as a dialog.
     */
    static void menu(Activity activity, int id) {
        ((Toolbar) activity.findViewById(androidx.appcompat.R.id.action_bar)).getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps "history" on the shown tab and opens the history screen that it asks for. */
    static HistoryActivity history(MainActivity activity) {
        activity.findViewById(R.id.history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click only asks for the history screen. The intent it started is read back and built
        // by hand, because Robolectric does not launch started activities itself.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
    }

    @Test
    public void startWithTheSiteUnreachableShowsTheErrorDialogAndBothTabs() throws Exception {
        MainActivity activity = start();

        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(error.isShowing());
        assertEquals("通信エラー", shadowOf(error).getTitle().toString());
        TabHost tabs = activity.findViewById(android.R.id.tabhost);
        assertNotNull(shadowOf(tabs).getSpecByTag("big"));
        assertNotNull(shadowOf(tabs).getSpecByTag("toto"));
        // "big" must be the tab selected at start.
        assertEquals("big", tabs.getCurrentTabTag());

        // The BIG results sit in the left frame and the toto results in the right. Only the
        // current tab's frame is shown.
        assertTrue(activity.findViewById(R.id.frame_left).isShown());
        assertFalse(activity.findViewById(R.id.frame_right).isShown());

        // Pressing OK must close the error dialog.
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(error.isShowing());
    }

    @Test
    public void policyMenuShowsThePolicy() throws Exception {
        MainActivity activity = start();
        menu(activity, R.id.policy);

        AlertDialog policy = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(policy.isShowing());
        assertEquals(activity.getString(R.string.policy), shadowOf(policy).getMessage().toString());
    }

    @Test
    public void sendmailOnTheMainAndHistoryScreensStartsTheMailer() throws Exception {
        MainActivity activity = start();
        menu(activity, R.id.sendmail);
        assertMailerStartsOnOk(activity);

        HistoryActivity historyActivity = history(activity);
        // The history title names the game chosen on the main screen, BIG by default.
        assertEquals("過去一覧 BIG", historyActivity.getSupportActionBar().getTitle().toString());
        menu(historyActivity, R.id.sendmail);
        assertMailerStartsOnOk(historyActivity);
    }

    /**
     * This presses OK on the latest dialog, then expects the next started intent to be a mailto
     * SENDTO with the fixed subject.
     */
    private static void assertMailerStartsOnOk(Activity activity) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Big toto速報に関するお問い合わせ", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /**
     * The store is filled at schema version 0 before the app opens it. start() then opens it with
     * the app's own configuration, and the test expects the row written here to be gone
     * afterwards.
     */
    @Test
    public void aStoreAtSchemaVersionZeroIsMigratedAtStart() throws Exception {
        // init must run before the configuration is built, because the database file lives in the
        // folder that init sets.
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().schemaVersion(0).build());
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealm(new ResultPrize());
        realm.commitTransaction();

        start();

        // This opens a fresh default instance, because it must see the store as the app left it
        // after start.
        assertEquals(0, Realm.getDefaultInstance().where(ResultPrize.class).findAll().size());
    }
}
