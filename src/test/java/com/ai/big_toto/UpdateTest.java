/*
 * Runs the app against the local result site, served from a folder of saved pages. Checks what the
 * update stores in Realm and what the BIG and toto tabs, the history screen and the progress and
 * rating dialogs show. Before each test a fresh server on a free port is set as toto.site. serve()
 * can swap in a changed copy of the pages, on a new port, before start() is called. Stored rounds
 * are read back newest first by count, and the screens are read through view ids, some looked up
 * by their resource names.
 */
package com.ai.big_toto;

import static com.ai.big_toto.MainActivityTest.history;
import static com.ai.big_toto.MainActivityTest.menu;
import static com.ai.big_toto.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import io.realm.Realm;
import io.realm.Sort;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import site.ResultSite;

/** The jobs that read the results site, on its stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    /**
     * JUnit deletes this folder after each test. It holds the edited copies of the pages.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * This is the server currently set as toto.site. serve() replaces it and stopTheSite() stops
     * it.
     */
    private HttpServer site;

    @Before
    public void startTheSite() throws Exception {
        serve(ResultSite.PAGES);
    }

    private void serve(File pages) throws Exception {
        // The check is needed because the first call, from the @Before method, finds no server to
        // stop yet.
        if (site != null) {
            site.stop(0);
        }
        // Each restart gets a new free port, so the property must be set again, and set before
        // start() for the app to read it.
        site = ResultSite.start(0, pages);
        System.setProperty("toto.site", "http://127.0.0.1:" + site.getAddress().getPort());
    }

    @After
    public void stopTheSite() {
        // A delay of 0 closes the server without waiting for exchanges still running.
        site.stop(0);
    }

    private static List<BigResultAll> big() {
        // Sorting by count descending puts the newest round at index 0.
        return Realm.getDefaultInstance().where(BigResultAll.class).findAllSorted("count", Sort.DESCENDING);
    }

    private static List<TotoResultAll> toto() {
        return Realm.getDefaultInstance().where(TotoResultAll.class).findAllSorted("count", Sort.DESCENDING);
    }

    /**
     * This expects exactly 10 BIG and 5 toto rounds, counting down by one from the newest given.
     * For example, newestBig 1450 means counts 1450, 1449, … 1441, with 1441 at index 9.
     */
    private static void assertRounds(int newestBig, int newestToto) {
        List<BigResultAll> big = big();
        assertEquals(10, big.size());
        for (int i = 0; i < 10; i++) {
            assertEquals(newestBig - i, big.get(i).getCount());
        }
        List<TotoResultAll> toto = toto();
        assertEquals(5, toto.size());
        for (int i = 0; i < 5; i++) {
            assertEquals(newestToto - i, toto.get(i).getCount());
        }
    }

    private static String text(android.app.Activity activity, String name) {
        // The id is looked up from its resource name, so the result views can be named as strings
        // in the asserts.
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int visibility(android.app.Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    private static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        // idle() runs what the click posted, so the screen is updated before the next assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each button must have a frame view whose id name is the button's name plus "frame", for
     * example big and bigframe. The chosen button must be fully opaque at alpha 255 with its frame
     * VISIBLE. Every other button must be at alpha 100 with its frame INVISIBLE.
     */
    private static void assertChosen(android.app.Activity activity, int chosen, int... buttons) {
        for (int button : buttons) {
            ImageView image = activity.findViewById(button);
            int frame = activity.getResources().getIdentifier(activity.getResources().getResourceEntryName(button) + "frame", "id", activity.getPackageName());
            assertEquals(button == chosen ? 255 : 100, image.getImageAlpha());
            assertEquals(button == chosen ? View.VISIBLE : View.INVISIBLE, visibility(activity, frame));
        }
    }

    @Test
    public void updateAtStartStoresTheNewestRoundsOnce() throws Exception {
        start();

        // A single start must store exactly ten BIG and five toto rounds. Storing a round twice
        // would make the sizes larger.
        assertRounds(1450, 1600);
    }

    @Test
    public void bigTabShowsTheNewestRoundOfTheChosenGame() throws Exception {
        MainActivity activity = start();
        int[] buttons = {R.id.big, R.id.big100, R.id.big1000, R.id.mini, R.id.bigmega};

        // The title joins the game's name, the round number and the round's date.
        assertEquals("BIG 第1450回 2026/12/06", text(activity, "text_title"));
        // The result marks each end with a space, including the last, and BIG has 14 of them.
        assertEquals("2 2 1 1 0 0 1 2 0 2 2 1 1 1 ", text(activity, "text_big_result"));
        assertEquals("312,560,000円", text(activity, "text_big_count"));
        assertEquals("2口", text(activity, "text_big_price"));
        assertEquals("3,428,430,000円", text(activity, "big_total_sale"));
        // The detail rows follow the game's number of matches, so with 14 matches row 14 is
        // visible.
        assertEquals(View.VISIBLE, visibility(activity, R.id.layout_detail14));
        assertChosen(activity, R.id.big, buttons);

        click(activity, R.id.mini);
        assertEquals("BIG mini 第1450回 2026/12/06", text(activity, "text_title"));
        assertEquals("G大阪", text(activity, "text_big_detail1_home"));
        // mini must hide the fourth prize row, the carry-over row and every match row from 10 on.
        // This fits the 9 matches that bigPagesOfBothLayoutsAreParsed expects for it.
        assertEquals(View.GONE, visibility(activity, R.id.layout_prize4));
        assertEquals(View.GONE, visibility(activity, R.id.layout_carry));
        assertEquals(View.GONE, visibility(activity, R.id.layout_detail10));
        assertChosen(activity, R.id.mini, buttons);

        click(activity, R.id.big1000);
        assertEquals("BIG1000 第1450回 2026/12/06", text(activity, "text_title"));
        assertEquals("鳥栖", text(activity, "text_big_detail1_home"));
        // BIG1000 has four prize rows and 11 matches, so prize row 5 and match row 12 are hidden.
        assertEquals(View.VISIBLE, visibility(activity, R.id.layout_prize4));
        assertEquals(View.GONE, visibility(activity, R.id.layout_prize5));
        assertEquals(View.VISIBLE, visibility(activity, R.id.layout_detail11));
        assertEquals(View.GONE, visibility(activity, R.id.layout_detail12));

        click(activity, R.id.bigmega);
        assertEquals("MEGA BIG 第1450回 2026/12/06", text(activity, "text_title"));
        assertEquals("2 1 0 0 0 2 1 2 2 1 0 2 ", text(activity, "text_big_result"));
        assertEquals("FC東京", text(activity, "text_big_detail1_home"));
        // MEGA BIG shows six prize rows and 12 matches, so row 13 hides again after BIG1000.
        assertEquals(View.VISIBLE, visibility(activity, R.id.layout_prize6));
        assertEquals(View.VISIBLE, visibility(activity, R.id.layout_detail12));
        assertEquals(View.GONE, visibility(activity, R.id.layout_detail13));
        assertChosen(activity, R.id.bigmega, buttons);

        click(activity, R.id.big100);
        assertEquals("100円 BIG 第1450回 2026/12/06", text(activity, "text_title"));
        assertEquals("横浜FC", text(activity, "text_big_detail1_home"));
        // Going back to 100円 BIG must hide prize row 6 again, as it has five prizes, and show all
        // 14 match rows.
        assertEquals(View.GONE, visibility(activity, R.id.layout_prize6));
        assertEquals(View.VISIBLE, visibility(activity, R.id.layout_detail14));
    }

    @Test
    public void totoTabShowsTheNewestRoundOfTheChosenGame() throws Exception {
        MainActivity activity = start();
        int[] buttons = {R.id.toto, R.id.miniTotoA, R.id.miniTotoB, R.id.totoGoal3};
        ((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTabByTag("toto");
        // idle() lets the tab change post its work before the frames are checked.
        shadowOf(Looper.getMainLooper()).idle();

        // The hidden frame is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, visibility(activity, R.id.frame_left));
        assertEquals(View.VISIBLE, visibility(activity, R.id.frame_right));
        // Toto titles have no date after the round number, only the trailing space.
        assertEquals("toto 第1600回 ", text(activity, "text_title"));
        assertEquals("84,298,140円", text(activity, "text_big_count"));
        assertEquals("6,890円", text(activity, "text_big_count3"));
        assertEquals("中止", text(activity, "text_big_detail2_score"));
        // Toto has 13 matches, so row 13 shows.
        assertEquals(View.VISIBLE, visibility(activity, R.id.layout_detail13));
        assertChosen(activity, R.id.toto, buttons);
        // This counts the open Realm instances after the first render, as the baseline for the
        // choices below.
        int open = Realm.getGlobalInstanceCount(Realm.getDefaultConfiguration());

        click(activity, R.id.miniTotoA);
        assertEquals("mini toto-A組 第1600回 ", text(activity, "text_title"));
        assertEquals("徳島", text(activity, "text_big_detail1_home"));
        // mini toto-A has one prize row and five matches, so prize row 2 and match row 6 hide.
        assertEquals(View.GONE, visibility(activity, R.id.layout_prize2));
        assertEquals(View.GONE, visibility(activity, R.id.layout_detail6));
        assertChosen(activity, R.id.miniTotoA, buttons);

        click(activity, R.id.miniTotoB);
        assertEquals("mini toto-B組 第1600回 ", text(activity, "text_title"));
        assertEquals("G大阪", text(activity, "text_big_detail1_home"));
        assertEquals("26,440円", text(activity, "text_big_count"));

        click(activity, R.id.totoGoal3);
        assertEquals("toto GOAL3 第1600回 ", text(activity, "text_title"));
        assertEquals("13,560円", text(activity, "text_big_count2"));
        // toto GOAL3 shows two prize rows and six match rows.
        assertEquals(View.VISIBLE, visibility(activity, R.id.layout_prize2));
        assertEquals(View.GONE, visibility(activity, R.id.layout_prize3));
        assertEquals(View.VISIBLE, visibility(activity, R.id.layout_detail6));
        assertEquals(View.GONE, visibility(activity, R.id.layout_detail7));
        assertChosen(activity, R.id.totoGoal3, buttons);
        // The count must be back at the baseline, otherwise the choices leave instances open.
        assertEquals("each choice closes the database it opened", open, Realm.getGlobalInstanceCount(Realm.getDefaultConfiguration()));
    }

    @Test
    public void gamesWithoutResultsInTheRoundHideTheRowsThatTotoShowed() throws Exception {
        Path pages = copyOfThePages();
        // This follows the site's mapping: PGSPIN01101LnkHoldCntLotResultLsttoto.form with
        // holdCntId=1600 is served from the file
        // …/PGSPIN01101LnkHoldCntLotResultLsttoto/1600.html.
        Path round = pages.resolve("dcs/subos/screen/pi04/spin011/PGSPIN01101LnkHoldCntLotResultLsttoto/1600.html");
        String page = new String(Files.readAllBytes(round), "UTF-8");
        // This strips the game names from the two block headings of round 1600. The asserts below
        // expect those games to come out of the update without results.
        Files.write(round, page.replace("mini toto-A組　くじ結果", "くじ結果").replace("totoGOAL3　くじ結果", "くじ結果").getBytes("UTF-8"));
        // The server must be swapped before start(), because the update at start reads the page.
        serve(pages.toFile());
        MainActivity activity = start();
        ((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTabByTag("toto");
        shadowOf(Looper.getMainLooper()).idle();
        // Toto itself still has all 13 rows.
        assertEquals(View.VISIBLE, visibility(activity, R.id.layout_detail13));

        click(activity, R.id.totoGoal3);
        // Text left over from the toto rows must be cleared, not kept. Rows still follow the
        // game's size: GOAL3's row 6 stays visible but empty, and row 7 hides.
        assertEquals("", text(activity, "text_big_detail6_home"));
        assertEquals(View.VISIBLE, visibility(activity, R.id.layout_detail6));
        assertEquals(View.GONE, visibility(activity, R.id.layout_detail7));

        click(activity, R.id.miniTotoA);
        assertEquals("", text(activity, "text_big_detail1_home"));
        // Choosing mini toto-A after GOAL3 must hide row 6 and row 13 as well.
        assertEquals(View.GONE, visibility(activity, R.id.layout_detail6));
        assertEquals(View.GONE, visibility(activity, R.id.layout_detail13));
    }

    private static String firstRowTitle(HistoryActivity history) {
        ListView list = history.findViewById(R.id.list);
        // Row 0 is built straight from the adapter with no old view to reuse, the same way the
        // list asks for it.
        View row = list.getAdapter().getView(0, null, list);
        return ((TextView) row.findViewById(R.id.text_title)).getText().toString();
    }

    @Test
    public void historyListsAllStoredRoundsOfTheChosenGameNewestFirst() throws Exception {
        MainActivity activity = start();
        click(activity, R.id.big1000);
        HistoryActivity bigHistory = history(activity);

        // The history title writes the game as "BIG 1000", spaced unlike the main title's
        // "BIG1000".
        assertEquals("過去一覧 BIG 1000", bigHistory.getSupportActionBar().getTitle().toString());
        ListView list = bigHistory.findViewById(R.id.list);
        assertEquals(10, list.getAdapter().getCount());
        // There are ten stored rounds, newest first, so the last item, index 9, is round 1441.
        assertEquals(1441, ((BigResultAll) list.getAdapter().getItem(9)).getCount());
        assertEquals("BIG1000 第1450回 2026/12/06", firstRowTitle(bigHistory));
        // The home arrow must finish the history screen.
        shadowOf(bigHistory).clickMenuItem(android.R.id.home);
        assertTrue(bigHistory.isFinishing());

        ((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTabByTag("toto");
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, R.id.miniTotoB);
        HistoryActivity totoHistory = history(activity);

        assertEquals("過去一覧 mini toto-B組", totoHistory.getSupportActionBar().getTitle().toString());
        // All five stored toto rounds are listed.
        assertEquals(5, ((ListView) totoHistory.findViewById(R.id.list)).getAdapter().getCount());
        assertEquals("mini toto-B組 第1600回 ", firstRowTitle(totoHistory));
    }

    @Test
    public void updateFromTheMenuRunsBehindTheProgressDialogThatCancelCloses() throws Exception {
        MainActivity activity = start();
        // beginTransaction here takes the store's write lock on the test thread. An update on
        // another thread then waits at its own beginTransaction until the commit below.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction(); // holds the update's writes back until the dialog is checked

        menu(activity, R.id.update);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals("データ更新中", shadowOf(progress).getTitle().toString());
        // The positive button of the progress dialog must close it while the update keeps running
        // behind it.
        progress.getButton(ProgressDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());

        // This releases the write lock so the waiting update can store its rounds.
        realm.commitTransaction();
        // This polls for up to 400 rounds of 50 ms until the five toto rounds are in.
        for (int i = 0; i < 400 && toto().size() < 5; i++) {
            Thread.sleep(50);
        }
        // Five toto rounds being present does not show that the job's last steps ran. The extra
        // wait and idle() let them finish before BIG is checked as well.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertRounds(1450, 1600);
    }

    @Test
    public void rateButtonOfTheTenthLaunchOpensTheStorePage() throws Exception {
        // Each start() resets AppRate's singleton, but the launch counts persist in the
        // preferences across the starts, so this loop makes nine launches.
        for (int launch = 1; launch < 10; launch++) {
            start().finish();
        }
        // After nine launches no rating dialog may be showing.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        MainActivity activity = start();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent store = shadowOf(activity).getNextStartedActivity();
        // Intents started earlier are skipped until the first one with an https scheme.
        while (store != null && !"https".equals(store.getScheme())) {
            store = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page must be the web address built from the app's package name.
        assertEquals("https://play.google.com/store/apps/details?id=com.ai.big_toto", store.getDataString());
    }

    @Test
    public void bigPagesOfBothLayoutsAreParsed() throws Exception {
        start();
        // Round 1450 is stored in the layout that includes MEGA BIG, and round 1449 in the plain
        // one.
        BigResultAll mega = big().get(0);
        BigResultAll plain = big().get(1);

        assertEquals("2026/12/06", mega.getDate());
        assertEquals(6, mega.getBigMega().getPrizes().size());
        assertEquals("1,200,000,000円", mega.getBigMega().getPrizes().get(0).getPrice());
        assertEquals("5,044,954,800円", mega.getBigMega().getTotalSale());
        assertEquals(12, mega.getBigMega().getDetails().size());
        assertEquals("1 2 2 1 0 1 2 1 2 0 1 2 1 2 ", mega.getBig100().getResult());
        // The carry-over is kept on the first prize row.
        assertEquals("1,025,112,089円", mega.getBig100().getPrizes().get(0).getCarry());
        assertEquals(14, mega.getBig100().getDetails().size());
        assertEquals(11, mega.getBig1000().getDetails().size());
        assertEquals(9, mega.getBigMini().getDetails().size());

        // The plain layout must give MEGA BIG an empty prize list rather than fail.
        assertEquals(0, plain.getBigMega().getPrizes().size());
        assertEquals("1 0 0 1 0 1 2 1 0 1 2 1 2 0 ", plain.getBig100().getResult());
        assertEquals("長崎", plain.getBig100().getDetails().get(0).getHome());
        assertEquals(5, plain.getBig100().getPrizes().size());
        assertEquals("甲府", plain.getBig1000().getDetails().get(0).getHome());
        assertEquals(4, plain.getBig1000().getPrizes().size());
        assertEquals("群馬", plain.getBigMini().getDetails().get(0).getHome());
        assertEquals(3, plain.getBigMini().getPrizes().size());
        // The second match of BIG must keep its away team even when its score is 中止.
        assertEquals("中止", plain.getBig().getDetails().get(1).getScore());
        assertEquals("C大阪", plain.getBig().getDetails().get(1).getAway());
    }

    @Test
    public void totoPageBlocksAreParsed() throws Exception {
        start();
        TotoResultAll toto = toto().get(0);

        // Toto has 13 matches and three prize rows.
        assertEquals(13, toto.getToto().getDetails().size());
        assertEquals(3, toto.getToto().getPrizes().size());
        assertEquals("維新み", toto.getToto().getDetails().get(1).getPlace());
        assertEquals("中止", toto.getToto().getDetails().get(1).getScore());
        assertEquals(5, toto.getMiniTotoA().getDetails().size());
        assertEquals("7,070円", toto.getMiniTotoA().getPrizes().get(0).getPrice());
        assertEquals(5, toto.getMiniTotoB().getDetails().size());
        assertEquals("神戸", toto.getMiniTotoB().getDetails().get(0).getAway());
        ResultDetail secondTeam = toto.getTotoGoal3().getDetails().get(3);
        assertEquals(6, toto.getTotoGoal3().getDetails().size());
        assertEquals("駅スタ", secondTeam.getPlace());
        assertEquals("FC東京", secondTeam.getHome());
        assertEquals("2,991,080円", toto.getTotoGoal3().getPrizes().get(0).getPrice());
    }

    /**
     * This copies the served pages into the temporary folder so one test can edit them. Files.walk
     * visits a folder before its contents, starting with the root itself, so every folder exists
     * before its files are copied into it.
     */
    private Path copyOfThePages() throws Exception {
        Path pages = folder.getRoot().toPath();
        try (Stream<Path> files = Files.walk(ResultSite.PAGES.toPath())) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // The path is relativized against the source root and resolved under the copy.
                Path copy = pages.resolve(ResultSite.PAGES.toPath().relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(copy);
                } else {
                    Files.copy(file, copy);
                }
            }
        }
        return pages;
    }

    @Test
    public void aBigPageOfUnder100RowsIsNotStoredAndTheUpdateFails() throws Exception {
        Path pages = copyOfThePages();
        Path round = pages.resolve("dcs/subos/screen/pi05/spin014/PGSPIN01401LnkHoldCntLotResultBIG/1446.html");
        List<String> lines = Files.readAllLines(round);
        // This keeps the first 102 lines (3 + 99) of round 1446's page and drops the rest.
        Files.write(round, lines.subList(0, 3 + 99));
        serve(pages.toFile());

        start();

        // Nine rounds means only 1446 was left out, and the other rounds of the same update were
        // still stored.
        assertEquals(9, big().size());
        for (BigResultAll round1 : big()) {
            assertTrue(round1.getCount() != 1446);
        }
        // The failed round must also raise the same error dialog as an unreachable site.
        assertEquals("通信エラー", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
