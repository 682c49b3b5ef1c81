/*
 * Starts the local result site on a free port and sets toto.site to its address before the
 * launcher activity starts, so the app's update at start reads from it. The view tree is then
 * printed depth first, followed by the latest alert dialog if one is still showing.
 */
package com.ai.big_toto;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import site.ResultSite;

/** Starts the app on the stand-in results site and prints its first screen: mvn -B -q test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        // Port 0 makes the system pick a free port, so the address is read back from the running
        // server.
        System.setProperty("toto.site", "http://127.0.0.1:" + ResultSite.start(0, ResultSite.PAGES).getAddress().getPort());
        MainActivity activity = MainActivityTest.start();
        print(activity.getWindow().getDecorView());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("[dialog] " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
        }
    }

    private static void print(View view) {
        // Only views that are shown and have text print.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        // The loop runs zero times for views that are not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
