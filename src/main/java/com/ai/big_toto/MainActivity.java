/*
 * Scrapes BIG and toto lottery results with jsoup, stores them in Realm and shows them in two
 * tabs. When the activity is created, and whenever the update menu item is picked, AsyncGetData
 * first empties both result tables on the UI thread. updateDB then runs on a worker thread and
 * walks the newest rounds on each list page. It hands each round's page URL to getBigResult or
 * getTotoResult, which read table rows at fixed positions or at offsets from marker rows and save
 * one object graph per round. Afterwards the visible tab fragment is asked to redraw, a rating
 * prompt may appear, and tab clicks open HistoryActivity.
 */
package com.ai.big_toto;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTabHost;
import androidx.fragment.app.FragmentTransaction;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmResults;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Hosts the tab host and receives the click callbacks of both result fragments. Each method that
 * touches the store opens its own Realm instance rather than sharing one, because an instance is
 * tied to the thread that opened it.
 */
public class MainActivity extends AppCompatActivity implements TabHost.OnTabChangeListener,
        BigResultFragment.OnBigResultClickListener, TotoResultFragment.OnTotoResultClickListener {

    /**
     * onTabChanged toggles the visibility of these frame images: the left one for the "big" tab
     * and the right one for any other tag.
     */
    ImageView imageFrameLeft, imageFrameRight;
    /**
     * Created once in onCreate and reused by every refresh; AsyncGetData.onPreExecute shows it and
     * onPostExecute dismisses it.
     */
    ProgressDialogFragment mProgressDialogFragment;
    // the results site; runs on this machine set toto.site to a local stand-in
    private final String site = System.getProperty("toto.site", "https://store.toto-dream.com");

    /**
     * Order matters here: Realm and its default configuration must be ready before the last line,
     * because execute() calls onPreExecute synchronously and that opens the default instance.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        imageFrameLeft = (ImageView) findViewById(R.id.frame_left);
        imageFrameRight = (ImageView) findViewById(R.id.frame_right);
        // Realm.init has to come before the builder; the default configuration set just below is
        // what every Realm.getDefaultInstance() in this class opens.
        Realm.init(this);
        // Schema version 1 plus Migration lets a store written under an older schema be upgraded
        // on open instead of failing with a migration-needed error.
        RealmConfiguration config = new RealmConfiguration.Builder().schemaVersion(1).migration(new Migration()).build();
        Realm.setDefaultConfiguration(config);
        // Must exist before the task starts, since onPreExecute shows this fragment.
        mProgressDialogFragment = new ProgressDialogFragment();
        // Tabs are built first; the load runs in the background, and its onPostExecute refreshes
        // whichever tab fragment is in R.id.container at that moment.
        createTab();
        // Every creation of the activity clears the stored results and downloads them again.
        new AsyncGetData().execute();
    }

    /**
     * Runs on AsyncGetData's worker thread, because every jsoup get() here blocks on the network.
     * For each lottery it reads the list page and takes the newest round number from the first
     * cell's link text. It then steps down the list cells, fetching each round not yet stored,
     * until 10 BIG or 5 toto rounds are saved or a stored round is met. Any exception from the
     * network, parsing or running past the last cell skips all remaining work and shows an error
     * dialog.
     */
    private void updateDB() {

        try {

            Document big = Jsoup.connect(site + "/dcs/subos/screen/pi05/spin014/PGSPIN01401InitLotResultLstBIG.form?popupDispDiv=disp").get();
            // Index into the list page's td elements, kept in step with bigNum: cell k is taken to
            // hold round latest − k.
            int bigResultNumToGet = 0;
            // Counts only rounds that were saved; a round whose parse fails still moves both
            // counters on.
            int successCount = 0;

            // get latest big result number
            Elements t = big.getElementsByTag("td");
            // html() of the anchor in the first cell is its inner markup, and the number between 第
            // and 回 is cut from it. For example, "第1234回" gives substring(1, 5) = "1234". A
            // missing 回 makes substring throw, which lands in the catch below.
            String a = t.get(0).getElementsByTag("a").html();
            int bigNum = Integer.parseInt(a.substring(a.indexOf("第") + 1, a.indexOf("回")));

            // Ends on a stored round, on the success quota, or by exception. Because onPreExecute
            // empties both tables first, the stored-round check can only find rounds saved earlier
            // in this same run.
            while(true) {
                boolean result = alreadyExistBig(bigNum);
                if(!result) {
                    // The td list is read again from the document parsed above; no new request is
                    // made on this line.
                    Elements e = big.getElementsByTag("td");
                    String link = e.get(bigResultNumToGet).getElementsByTag("a").attr("href");
                    // Every "./" in the href is removed so the rest can be appended to the list
                    // page's directory path.
                    link = link.replace("./", "");
                    // Round pages are addressed in the same directory as the list page.
                    // getBigResult reports a short or malformed page by returning false, so the
                    // loop keeps going.
                    boolean success = getBigResult(site + "/dcs/subos/screen/pi05/spin014/" + link);
                    if (success) {
                        successCount++;
                    }
                    // The quota counts saved rounds only, so up to ten of the newest parsable
                    // rounds are kept.
                    if (successCount == 10) {
                        break;
                    }
                } else {
                    break;
                }
                // Moving to the next older round and the next cell together keeps the two aligned;
                // for example, round 1234 at cell 0 is followed by 1233 at cell 1.
                bigNum--;
                bigResultNumToGet++;
            }

            // Reached only if the BIG pass ended without an exception. The toto pass mirrors it
            // with its own list page, its own directory and a quota of 5.
            Document toto = Jsoup.connect(site + "/dcs/subos/screen/pi04/spin011/PGSPIN01101InitLotResultLsttoto.form?popupDispDiv=disp").get();
            int totoResultNumToGet = 0;
            // Reset so the toto quota counts toto rounds alone.
            successCount = 0;

            // get latest toto result number
            t = toto.getElementsByTag("td");
            // The same 第…回 extraction as for BIG, applied to the first cell of the toto list.
            a = t.get(0).getElementsByTag("a").html();
            int totoNum = Integer.parseInt(a.substring(a.indexOf("第") + 1, a.indexOf("回")));

            while(true) {
                boolean result = alreadyExistToto(totoNum);
                if(!result) {
                    Elements e = toto.getElementsByTag("td");
                    String link = e.get(totoResultNumToGet).getElementsByTag("a").attr("href");
                    link = link.replace("./", "");
                    // getTotoResult has no minimum row count, so a short page fails only when one
                    // of its offsets runs past the rows or cells.
                    boolean success = getTotoResult(site + "/dcs/subos/screen/pi04/spin011/" + link);
                    if (success) {
                        successCount++;
                    }
                    if (successCount == 5) {
                        break;
                    }
                } else {
                    break;
                }
                totoNum--;
                totoResultNumToGet++;
            }

        } catch (Exception ex) {
            // updateDB runs off the UI thread, and fragment transactions must run on the main
            // thread, so showing the dialog is posted back to it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The title and message say the refresh failed and that it can be retried from
                    // the update item in the menu.
                    ErrorDialogFragment
                            .newInstance("通信エラー", "データの更新に失敗しました。電波の良い場所で、画面右上のメニューより再度更新を行うことができます。", true)
                            .show(getSupportFragmentManager(), "error");
                }
            });
        }

    }

    /**
     * Downloads one BIG round page and maps its tr rows by fixed position into a BigResultAll. It
     * holds five sub-results: getBig, getBig100, getBig1000, getBigMini and getBigMega. Which
     * layout applies to rows from 37 on depends on whether a row containing MEGA has been seen
     * yet. The graph is built unmanaged and written in a single transaction at the end, so any
     * exception earlier stores nothing and the method returns false.
     */
    private boolean getBigResult(String url) {

        try {

            Document d = Jsoup.connect(url).get();
            BigResultAll all = new BigResultAll();
            // Each sub-result gets fresh prize and detail lists up front, because the row rules
            // below add to them with no null checks.
            all.setBig(new BigResult());
            all.getBig().setPrizes(new RealmList<ResultPrize>());
            all.getBig().setDetails(new RealmList<ResultDetail>());
            all.setBig100(new BigResult());
            all.getBig100().setPrizes(new RealmList<ResultPrize>());
            all.getBig100().setDetails(new RealmList<ResultDetail>());
            all.setBig1000(new BigResult());
            all.getBig1000().setPrizes(new RealmList<ResultPrize>());
            all.getBig1000().setDetails(new RealmList<ResultDetail>());
            all.setBigMini(new BigResult());
            all.getBigMini().setPrizes(new RealmList<ResultPrize>());
            all.getBigMini().setDetails(new RealmList<ResultDetail>());
            all.setBigMega(new BigResult());
            all.getBigMega().setPrizes(new RealmList<ResultPrize>());
            all.getBigMega().setDetails(new RealmList<ResultDetail>());

            // Every tr in the document in document order, nested ones included; all the fixed
            // indices below count positions in this flat list.
            Elements e = d.getElementsByTag("tr");
            // A page with under 100 rows is treated as lacking full results. The loop visits only
            // rows that exist, so rules for higher indices simply never fire on a shorter page.
            if (e.size() < 100) {
                return false;
            }

            // Stays 0 until some row's html contains MEGA, then stays 1 for every later row;
            // nothing resets it.
            int flag = 0;

            // Each row index is tested against every rule in source order. A row can match more
            // than one rule, and all matching rules run.
            for (int i = 0; i < e.size(); i++) {

                if (i == 0) {
                    // The Log.e calls only trace which rule fired, and each rule logs a fixed
                    // label, so rows 3 and 4 also log "2".
                    Log.e("parse", "0");
                    Elements r0 = e.get(0).getElementsByTag("td");
                    String a = r0.html();
                    // Row 0 holds the round number, cut out between 第 and 回 as in updateDB.
                    all.setCount(Integer.parseInt(a.substring(a.indexOf("第") + 1, a.indexOf("回"))));
                }

                if (i == 17) {
                    Log.e("parse", "17");
                    Elements r17 = e.get(17).getElementsByTag("td");
                    // The draw date is the third cell of row 17.
                    all.setDate(r17.get(2).html());
                }

                // Rows 2–4 hold the BIG result cells. Each cell's html, plus a trailing space, is
                // appended to whatever getResult() already returns, so the three rows end up as
                // one space-separated string.
                if (i == 2 || i == 3 || i == 4) {
                    Log.e("parse", "2");
                    Elements r2 = e.get(i).getElementsByTag("td");
                    for (Element ee : r2) {
                        all.getBig().setResult(all.getBig().getResult() + ee.html() + " ");
                    }
                }
                // Row 6 is prize "1", the only BIG prize row read with a carry cell (index 2).
                if (i == 6) {
                    Log.e("parse", "6");
                    ResultPrize prize = new ResultPrize();
                    prize.setPrize("1");
                    prize.setPrice(e.get(i).getElementsByTag("td").get(0).html());
                    prize.setCount(e.get(i).getElementsByTag("td").get(1).html());
                    prize.setCarry(e.get(i).getElementsByTag("td").get(2).html());
                    all.getBig().getPrizes().add(prize);
                }

                // Rows 7–11 are prizes 2–6, numbered i − 5: row 7 gives "2" and row 11 gives "6".
                // Only price and count are read from these rows.
                if (i > 6 && i < 12) {
                    Log.e("parse", "7");
                    ResultPrize prize = new ResultPrize();
                    prize.setPrize(String.valueOf(i - 5));
                    prize.setPrice(e.get(i).getElementsByTag("td").get(0).html());
                    prize.setCount(e.get(i).getElementsByTag("td").get(1).html());
                    all.getBig().getPrizes().add(prize);
                }

                // Row 15 holds the three sales totals in cells 0–2.
                if (i == 15) {
                    Log.e("parse", "15");
                    all.getBig().setTotalSale(e.get(i).getElementsByTag("td").get(0).html());
                    all.getBig().setTotalSaleCount(e.get(i).getElementsByTag("td").get(1).html());
                    all.getBig().setTotalSaleNum(e.get(i).getElementsByTag("td").get(2).html());
                }

                // Rows 21–34 give 14 match details. Cells 0–4 are count, home, score, away and
                // result.
                if (i > 20 && i < 35) {
                    Log.e("parse", "21");
                    ResultDetail detail = new ResultDetail();
                    detail.setCount(e.get(i).getElementsByTag("td").get(0).html());
                    detail.setHome(e.get(i).getElementsByTag("td").get(1).html());
                    detail.setScore(e.get(i).getElementsByTag("td").get(2).html());
                    // A score cell whose html contains the text "span" is replaced by 中止; any
                    // other score keeps the raw cell html.
                    if(detail.getScore().contains("span")) {
                        detail.setScore("中止");
                    }
                    detail.setAway(e.get(i).getElementsByTag("td").get(3).html());
                    detail.setResult(e.get(i).getElementsByTag("td").get(4).html());
                    all.getBig().getDetails().add(detail);
                }

                // This test runs before the branch below, so the row that first contains MEGA is
                // already parsed with the MEGA layout. Rows before it, including any from 37 on,
                // were parsed with the other layout.
                if (e.get(i).html().contains("MEGA")) {
                    flag = 1;
                }

                // Layout without MEGA: BIG100 uses rows 37–68, BIG1000 rows 71–98 and mini rows
                // 101–124.
                if (flag == 0) {

                    if (i == 37 || i == 38 || i == 39) {
                        Log.e("parse", "37");
                        Elements r37 = e.get(i).getElementsByTag("td");
                        for (Element ee : r37) {
                            all.getBig100().setResult(all.getBig100().getResult() + ee.html() + " ");
                        }
                    }

                    // Row 41 is BIG100's prize "1" with its carry cell.
                    if (i == 41) {
                        Log.e("parse", "41");
                        ResultPrize prize = new ResultPrize();
                        prize.setPrize("1");
                        prize.setPrice(e.get(i).getElementsByTag("td").get(0).html());
                        prize.setCount(e.get(i).getElementsByTag("td").get(1).html());
                        prize.setCarry(e.get(i).getElementsByTag("td").get(2).html());
                        all.getBig100().getPrizes().add(prize);
                    }

                    // Rows 42–45 are BIG100 prizes 2–5, numbered i − 40.
                    if (i > 41 && i < 46) {
                        Log.e("parse", "42");
                        ResultPrize prize = new ResultPrize();
                        prize.setPrize(String.valueOf(i - 40));
                        prize.setPrice(e.get(i).getElementsByTag("td").get(0).html());
                        prize.setCount(e.get(i).getElementsByTag("td").get(1).html());
                        all.getBig100().getPrizes().add(prize);
                    }

                    // If row 49 has no cells, continue skips every remaining rule for this row. No
                    // other rule in this branch matches row 49, so nothing else is skipped.
                    if (i == 49) {
                        Log.e("parse", "49");
                        if(e.get(i).getElementsByTag("td").size() == 0) continue;
                        all.getBig100().setTotalSale(e.get(i).getElementsByTag("td").get(0).html());
                        all.getBig100().setTotalSaleCount(e.get(i).getElementsByTag("td").get(1).html());
                        all.getBig100().setTotalSaleNum(e.get(i).getElementsByTag("td").get(2).html());
                    }

                    // Rows 55–68 give 14 BIG100 details.
                    if (i > 54 && i < 69) {
                        Log.e("parse", "55");
                        ResultDetail detail = new ResultDetail();
                        detail.setCount(e.get(i).getElementsByTag("td").get(0).html());
                        detail.setHome(e.get(i).getElementsByTag("td").get(1).html());
                        detail.setScore(e.get(i).getElementsByTag("td").get(2).html());
                        if(detail.getScore().contains("span")) {
                            detail.setScore("中止");
                        }
                        detail.setAway(e.get(i).getElementsByTag("td").get(3).html());
                        detail.setResult(e.get(i).getElementsByTag("td").get(4).html());
                        all.getBig100().getDetails().add(detail);
                    }

                    // Rows 71–73 build the BIG1000 result string in the same way as the other
                    // result rows.
                    if (i == 71 || i == 72 || i == 73) {
                        Log.e("parse", "71");
                        Elements r71 = e.get(i).getElementsByTag("td");
                        for (Element ee : r71) {
                            all.getBig1000().setResult(all.getBig1000().getResult() + ee.html() + " ");
                        }
                    }

                    // Row 75 is BIG1000's prize "1" with carry; rows 76–78 below are prizes 2–4,
                    // numbered i − 74.
                    if (i == 75) {
                        Log.e("parse", "75");
                        ResultPrize prize = new ResultPrize();
                        prize.setPrize("1");
                        prize.setPrice(e.get(i).getElementsByTag("td").get(0).html());
                        prize.setCount(e.get(i).getElementsByTag("td").get(1).html());
                        prize.setCarry(e.get(i).getElementsByTag("td").get(2).html());
                        all.getBig1000().getPrizes().add(prize);
                    }

                    if (i > 75 && i < 79) {
                        Log.e("parse", "76");
                        ResultPrize prize = new ResultPrize();
                        prize.setPrize(String.valueOf(i - 74));
                        prize.setPrice(e.get(i).getElementsByTag("td").get(0).html());
                        prize.setCount(e.get(i).getElementsByTag("td").get(1).html());
                        all.getBig1000().getPrizes().add(prize);
                    }

                    // Row 82 holds the BIG1000 totals. There is no empty-row check here, so a row
                    // with fewer than three cells throws and the whole round returns false.
                    if (i == 82) {
                        Log.e("parse", "82");
                        all.getBig1000().setTotalSale(e.get(i).getElementsByTag("td").get(0).html());
                        all.getBig1000().setTotalSaleCount(e.get(i).getElementsByTag("td").get(1).html());
                        all.getBig1000().setTotalSaleNum(e.get(i).getElementsByTag("td").get(2).html());
                    }

                    // Rows 88–98 give 11 BIG1000 details.
                    if (i > 87 && i < 99) {
                        Log.e("parse", "87");
                        ResultDetail detail = new ResultDetail();
                        detail.setCount(e.get(i).getElementsByTag("td").get(0).html());
                        detail.setHome(e.get(i).getElementsByTag("td").get(1).html());
                        detail.setScore(e.get(i).getElementsByTag("td").get(2).html());
                        if(detail.getScore().contains("span")) {
                            detail.setScore("中止");
                        }
                        detail.setAway(e.get(i).getElementsByTag("td").get(3).html());
                        detail.setResult(e.get(i).getElementsByTag("td").get(4).html());
                        all.getBig1000().getDetails().add(detail);
                    }

                    // Rows 101–103 build the mini result string.
                    if (i == 101 || i == 102 || i == 103) {
                        Log.e("parse", "101");
                        Elements r101 = e.get(i).getElementsByTag("td");
                        for (Element ee : r101) {
                            all.getBigMini().setResult(all.getBigMini().getResult() + ee.html() + " ");
                        }
                    }

                    // Row 105 is mini's prize "1" with carry; rows 106–107 below are prizes 2–3,
                    // numbered i − 104.
                    if (i == 105) {
                        Log.e("parse", "105");
                        ResultPrize prize = new ResultPrize();
                        prize.setPrize("1");
                        prize.setPrice(e.get(i).getElementsByTag("td").get(0).html());
                        prize.setCount(e.get(i).getElementsByTag("td").get(1).html());
                        prize.setCarry(e.get(i).getElementsByTag("td").get(2).html());
                        all.getBigMini().getPrizes().add(prize);
                    }

                    if (i > 105 && i < 108) {
                        Log.e("parse", "105-108");
                        ResultPrize prize = new ResultPrize();
                        prize.setPrize(String.valueOf(i - 104));
                        prize.setPrice(e.get(i).getElementsByTag("td").get(0).html());
                        prize.setCount(e.get(i).getElementsByTag("td").get(1).html());
                        all.getBigMini().getPrizes().add(prize);
                    }

                    // Row 110 holds the mini totals.
                    if (i == 110) {
                        Log.e("parse", "110");
                        all.getBigMini().setTotalSale(e.get(i).getElementsByTag("td").get(0).html());
                        all.getBigMini().setTotalSaleCount(e.get(i).getElementsByTag("td").get(1).html());
                        all.getBigMini().setTotalSaleNum(e.get(i).getElementsByTag("td").get(2).html());
                    }

                    // Rows 116–124 give 9 mini details.
                    if (i > 115 && i < 125) {
                        Log.e("parse", "115");
                        ResultDetail detail = new ResultDetail();
                        detail.setCount(e.get(i).getElementsByTag("td").get(0).html());
                        detail.setHome(e.get(i).getElementsByTag("td").get(1).html());
                        detail.setScore(e.get(i).getElementsByTag("td").get(2).html());
                        if(detail.getScore().contains("span")) {
                            detail.setScore("中止");
                        }
                        detail.setAway(e.get(i).getElementsByTag("td").get(3).html());
                        detail.setResult(e.get(i).getElementsByTag("td").get(4).html());
                        all.getBigMini().getDetails().add(detail);
                    }

                } else {

                    // MEGA layout: the MEGA block uses rows 37–67, then BIG100 moves to 70–101,
                    // BIG1000 to 104–131 and mini to 134–157.
                    if (i == 37 || i == 38 || i == 39) {
                        Log.e("parse", "37");
                        Elements r37 = e.get(i).getElementsByTag("td");
                        for (Element ee : r37) {
                            all.getBigMega().setResult(all.getBigMega().getResult() + ee.html() + " ");
                        }
                    }

                    // Row 41 is MEGA's prize "1" with carry.
                    if (i == 41) {
                        Log.e("parse", "41");
                        ResultPrize prize = new ResultPrize();
                        prize.setPrize("1");
                        prize.setPrice(e.get(i).getElementsByTag("td").get(0).html());
                        prize.setCount(e.get(i).getElementsByTag("td").get(1).html());
                        prize.setCarry(e.get(i).getElementsByTag("td").get(2).html());
                        all.getBigMega().getPrizes().add(prize);
                    }

                    // Rows 42–46 are MEGA prizes 2–6, numbered i − 40, one tier more than BIG100
                    // gets in the other layout.
                    if (i > 41 && i < 47) {
                        Log.e("parse", "42");
                        ResultPrize prize = new ResultPrize();
                        prize.setPrize(String.valueOf(i - 40));
                        prize.setPrice(e.get(i).getElementsByTag("td").get(0).html());
                        prize.setCount(e.get(i).getElementsByTag("td").get(1).html());
                        all.getBigMega().getPrizes().add(prize);
                    }

                    // An empty row 50 skips the remaining rules for this row via continue; none of
                    // them matches 50.
                    if (i == 50) {
                        Log.e("parse", "50");
                        if(e.get(i).getElementsByTag("td").size() == 0) continue;
                        all.getBigMega().setTotalSale(e.get(i).getElementsByTag("td").get(0).html());
                        all.getBigMega().setTotalSaleCount(e.get(i).getElementsByTag("td").get(1).html());
                        all.getBigMega().setTotalSaleNum(e.get(i).getElementsByTag("td").get(2).html());
                    }

                    // Rows 56–67 give 12 MEGA details.
                    if (i > 55 && i < 68) {
                        Log.e("parse", "55");
                        ResultDetail detail = new ResultDetail();
                        detail.setCount(e.get(i).getElementsByTag("td").get(0).html());
                        detail.setHome(e.get(i).getElementsByTag("td").get(1).html());
                        detail.setScore(e.get(i).getElementsByTag("td").get(2).html());
                        if(detail.getScore().contains("span")) {
                            detail.setScore("中止");
                        }
                        detail.setAway(e.get(i).getElementsByTag("td").get(3).html());
                        detail.setResult(e.get(i).getElementsByTag("td").get(4).html());
                        all.getBigMega().getDetails().add(detail);
                    }

                    // Rows 70–72 build the BIG100 result string in this layout.
                    if (i == 70 || i == 71 || i == 72) {
                        Log.e("parse", "70");
                        Elements r70 = e.get(i).getElementsByTag("td");
                        for (Element ee : r70) {
                            all.getBig100().setResult(all.getBig100().getResult() + ee.html() + " ");
                        }
                    }

                    // Rows 88–101 add BIG100 details. For each of these rows this rule runs before
                    // the guarded rule further down.
                    if (i > 87 && i < 102) {
                        Log.e("parse", "55");
                        ResultDetail detail = new ResultDetail();
                        detail.setCount(e.get(i).getElementsByTag("td").get(0).html());
                        detail.setHome(e.get(i).getElementsByTag("td").get(1).html());
                        detail.setScore(e.get(i).getElementsByTag("td").get(2).html());
                        if(detail.getScore().contains("span")) {
                            detail.setScore("中止");
                        }
                        detail.setAway(e.get(i).getElementsByTag("td").get(3).html());
                        detail.setResult(e.get(i).getElementsByTag("td").get(4).html());
                        all.getBig100().getDetails().add(detail);
                    }

                    // Row 74 is BIG100's prize "1" with carry.
                    if (i == 74) {
                        Log.e("parse", "41");
                        ResultPrize prize = new ResultPrize();
                        prize.setPrize("1");
                        prize.setPrice(e.get(i).getElementsByTag("td").get(0).html());
                        prize.setCount(e.get(i).getElementsByTag("td").get(1).html());
                        prize.setCarry(e.get(i).getElementsByTag("td").get(2).html());
                        all.getBig100().getPrizes().add(prize);
                    }

                    // Rows 75–78 are BIG100 prizes 2–5, numbered i − 73; for example, row 75 gives
                    // "2".
                    if (i > 74 && i < 79) {
                        Log.e("parse", "42");
                        ResultPrize prize = new ResultPrize();
                        prize.setPrize(String.valueOf(i - 73));
                        prize.setPrice(e.get(i).getElementsByTag("td").get(0).html());
                        prize.setCount(e.get(i).getElementsByTag("td").get(1).html());
                        all.getBig100().getPrizes().add(prize);
                    }

                    // An empty row 82 skips the rest via continue. No later rule in this branch
                    // matches 82, so the only effect is that the totals stay unset.
                    if (i == 82) {
                        Log.e("parse", "49");
                        if(e.get(i).getElementsByTag("td").size() == 0) continue;
                        all.getBig100().setTotalSale(e.get(i).getElementsByTag("td").get(0).html());
                        all.getBig100().setTotalSaleCount(e.get(i).getElementsByTag("td").get(1).html());
                        all.getBig100().setTotalSaleNum(e.get(i).getElementsByTag("td").get(2).html());
                    }

                    // The same rows 88–101 again, but a detail is added only when the list already
                    // holds more than 14 entries. With no BIG100 details from earlier rows, the
                    // rule above brings the list to 1 at row 88 and 14 at row 101, so this test
                    // stays false. It passes only if rows parsed before the flag changed had
                    // already filled the list.
                    if (i > 87 && i < 102) {
                        Log.e("parse", "55");
                        ResultDetail detail = new ResultDetail();
                        detail.setCount(e.get(i).getElementsByTag("td").get(0).html());
                        detail.setHome(e.get(i).getElementsByTag("td").get(1).html());
                        detail.setScore(e.get(i).getElementsByTag("td").get(2).html());
                        if(detail.getScore().contains("span")) {
                            detail.setScore("中止");
                        }
                        detail.setAway(e.get(i).getElementsByTag("td").get(3).html());
                        detail.setResult(e.get(i).getElementsByTag("td").get(4).html());
                        if(all.getBig100().getDetails().size() > 14) {
                            all.getBig100().getDetails().add(detail);
                        }
                    }

                    // Rows 104–106 build the BIG1000 result string.
                    if (i == 104 || i == 105 || i == 106) {
                        Log.e("parse", "71");
                        Elements r104 = e.get(i).getElementsByTag("td");
                        for (Element ee : r104) {
                            all.getBig1000().setResult(all.getBig1000().getResult() + ee.html() + " ");
                        }
                    }

                    // Row 108 is BIG1000's prize "1" with carry; rows 109–111 below are prizes
                    // 2–4, numbered i − 107.
                    if (i == 108) {
                        Log.e("parse", "75");
                        ResultPrize prize = new ResultPrize();
                        prize.setPrize("1");
                        prize.setPrice(e.get(i).getElementsByTag("td").get(0).html());
                        prize.setCount(e.get(i).getElementsByTag("td").get(1).html());
                        prize.setCarry(e.get(i).getElementsByTag("td").get(2).html());
                        all.getBig1000().getPrizes().add(prize);
                    }

                    if (i > 108 && i < 112) {
                        Log.e("parse", "76");
                        ResultPrize prize = new ResultPrize();
                        prize.setPrize(String.valueOf(i - 107));
                        prize.setPrice(e.get(i).getElementsByTag("td").get(0).html());
                        prize.setCount(e.get(i).getElementsByTag("td").get(1).html());
                        all.getBig1000().getPrizes().add(prize);
                    }

                    // Row 115 holds the BIG1000 totals, with no empty-row check.
                    if (i == 115) {
                        Log.e("parse", "82");
                        all.getBig1000().setTotalSale(e.get(i).getElementsByTag("td").get(0).html());
                        all.getBig1000().setTotalSaleCount(e.get(i).getElementsByTag("td").get(1).html());
                        all.getBig1000().setTotalSaleNum(e.get(i).getElementsByTag("td").get(2).html());
                    }

                    // Rows 121–131 give 11 BIG1000 details.
                    if (i > 120 && i < 132) {
                        Log.e("parse", "87");
                        ResultDetail detail = new ResultDetail();
                        detail.setCount(e.get(i).getElementsByTag("td").get(0).html());
                        detail.setHome(e.get(i).getElementsByTag("td").get(1).html());
                        detail.setScore(e.get(i).getElementsByTag("td").get(2).html());
                        if(detail.getScore().contains("span")) {
                            detail.setScore("中止");
                        }
                        detail.setAway(e.get(i).getElementsByTag("td").get(3).html());
                        detail.setResult(e.get(i).getElementsByTag("td").get(4).html());
                        all.getBig1000().getDetails().add(detail);
                    }

                    // Rows 134–136 build the mini result string.
                    if (i == 134 || i == 135 || i == 136) {
                        Log.e("parse", "101");
                        Elements r134 = e.get(i).getElementsByTag("td");
                        for (Element ee : r134) {
                            all.getBigMini().setResult(all.getBigMini().getResult() + ee.html() + " ");
                        }
                    }

                    // Row 138 is mini's prize "1" with carry; rows 139–140 below are prizes 2–3,
                    // numbered i − 137.
                    if (i == 138) {
                        Log.e("parse", "105");
                        ResultPrize prize = new ResultPrize();
                        prize.setPrize("1");
                        prize.setPrice(e.get(i).getElementsByTag("td").get(0).html());
                        prize.setCount(e.get(i).getElementsByTag("td").get(1).html());
                        prize.setCarry(e.get(i).getElementsByTag("td").get(2).html());
                        all.getBigMini().getPrizes().add(prize);
                    }

                    if (i > 138 && i < 141) {
                        Log.e("parse", "105-108");
                        ResultPrize prize = new ResultPrize();
                        prize.setPrize(String.valueOf(i - 137));
                        prize.setPrice(e.get(i).getElementsByTag("td").get(0).html());
                        prize.setCount(e.get(i).getElementsByTag("td").get(1).html());
                        all.getBigMini().getPrizes().add(prize);
                    }

                    // Row 143 holds the mini totals.
                    if (i == 143) {
                        Log.e("parse", "110");
                        all.getBigMini().setTotalSale(e.get(i).getElementsByTag("td").get(0).html());
                        all.getBigMini().setTotalSaleCount(e.get(i).getElementsByTag("td").get(1).html());
                        all.getBigMini().setTotalSaleNum(e.get(i).getElementsByTag("td").get(2).html());
                    }

                    // Rows 149–157 give 9 mini details.
                    if (i > 148 && i < 158) {
                        Log.e("parse", "115");
                        ResultDetail detail = new ResultDetail();
                        detail.setCount(e.get(i).getElementsByTag("td").get(0).html());
                        detail.setHome(e.get(i).getElementsByTag("td").get(1).html());
                        detail.setScore(e.get(i).getElementsByTag("td").get(2).html());
                        if(detail.getScore().contains("span")) {
                            detail.setScore("中止");
                        }
                        detail.setAway(e.get(i).getElementsByTag("td").get(3).html());
                        detail.setResult(e.get(i).getElementsByTag("td").get(4).html());
                        all.getBigMini().getDetails().add(detail);
                    }
                }

            }

            // Opened here on the worker thread, since a Realm instance can only be used on the
            // thread that opened it.
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // copyToRealm copies the whole unmanaged graph, with every sub-result and its prize
            // and detail lists, inside this one transaction.
            realm.copyToRealm(all);
            realm.commitTransaction();
            realm.close();
            Log.e("test", "create data " + all.getCount());
            return true;

        } catch (Exception e) {
            // Failures are only logged; the caller sees false and moves on to the next older
            // round.
            Log.e("test", "error " + e.getMessage());
            return false;
        }

    }

    /**
     * Downloads one toto round page and fills a TotoResultAll with four sub-results: getToto,
     * getMiniTotoA, getMiniTotoB and getTotoGoal3. A section is found by a header row with exactly
     * two cells whose first cell contains a marker string. Its rows are then read at fixed offsets
     * after that header. Any offset past the row list or past a row's cells throws, and the round
     * returns false without being stored.
     */
    private boolean getTotoResult(String url) {

        try {

            Document d = Jsoup.connect(url).get();
            TotoResultAll all = new TotoResultAll();
            // Fresh lists for every sub-result, because the section handlers add to them with no
            // null checks.
            all.setToto(new TotoResult());
            all.getToto().setPrizes(new RealmList<ResultPrize>());
            all.getToto().setDetails(new RealmList<ResultDetail>());
            all.setMiniTotoA(new TotoResult());
            all.getMiniTotoA().setPrizes(new RealmList<ResultPrize>());
            all.getMiniTotoA().setDetails(new RealmList<ResultDetail>());
            all.setMiniTotoB(new TotoResult());
            all.getMiniTotoB().setPrizes(new RealmList<ResultPrize>());
            all.getMiniTotoB().setDetails(new RealmList<ResultDetail>());
            all.setTotoGoal3(new TotoResult());
            all.getTotoGoal3().setPrizes(new RealmList<ResultPrize>());
            all.getTotoGoal3().setDetails(new RealmList<ResultDetail>());

            // A flat list of every tr, nested ones included; offsets such as i + 3 count positions
            // in this list.
            Elements e = d.getElementsByTag("tr");
            for (int i = 0; i < e.size(); i++) {

                if (i == 0) {
                    Log.e("parse", "0");
                    // The round number is in the second cell of row 0. The td list taken from that
                    // cell can include nested cells, and their html is joined before the text
                    // between 第 and 回 is cut out.
                    Elements r0 = e.get(0).getElementsByTag("td").get(1).getElementsByTag("td");
                    String a = r0.html();
                    all.setCount(Integer.parseInt(a.substring(a.indexOf("第") + 1, a.indexOf("回"))));
                }

                // A mini toto-A header. Whenever this matches, the other three headers are not
                // tested for this row.
                if (e.get(i).getElementsByTag("td").size() == 2 && e.get(i).getElementsByTag("td").get(0).html().contains("mini toto-A")) {
                    // j = 3..7 gives five matches. Each is read from the first tr at or below row
                    // i + j, with cells 0–6 as date, place, count, home, score, away and result.
                    for (int j = 3; j < 8; j++) {
                        ResultDetail r1 = new ResultDetail();
                        r1.setDate(e.get(i + j).getElementsByTag("tr").get(0).getElementsByTag("td").get(0).html());
                        r1.setPlace(e.get(i + j).getElementsByTag("tr").get(0).getElementsByTag("td").get(1).html());
                        r1.setCount(e.get(i + j).getElementsByTag("tr").get(0).getElementsByTag("td").get(2).html());
                        r1.setHome(e.get(i + j).getElementsByTag("tr").get(0).getElementsByTag("td").get(3).html());
                        r1.setScore(e.get(i + j).getElementsByTag("tr").get(0).getElementsByTag("td").get(4).html());
                        if(r1.getScore().contains("span")) {
                            r1.setScore("中止");
                        }
                        r1.setAway(e.get(i + j).getElementsByTag("tr").get(0).getElementsByTag("td").get(5).html());
                        r1.setResult(e.get(i + j).getElementsByTag("tr").get(0).getElementsByTag("td").get(6).html());
                        all.getMiniTotoA().getDetails().add(r1);
                    }
                    // Prize values are stacked vertically in cell 1: price in row i + 9, count in
                    // row i + 10 and carry in row i + 11.
                    ResultPrize prize1 = new ResultPrize();
                    prize1.setPrize("1");
                    prize1.setPrice(e.get(i + 9).getElementsByTag("tr").get(0).getElementsByTag("td").get(1).html());
                    prize1.setCount(e.get(i + 10).getElementsByTag("tr").get(0).getElementsByTag("td").get(1).html());
                    prize1.setCarry(e.get(i + 11).getElementsByTag("tr").get(0).getElementsByTag("td").get(1).html());
                    all.getMiniTotoA().getPrizes().add(prize1);
                } else {

                    // The mini toto-B, main toto and GOAL3 headers are each tested independently,
                    // only for rows that aren't a mini toto-A header.
                    if (e.get(i).getElementsByTag("td").size() == 2 && e.get(i).getElementsByTag("td").get(0).html().contains("mini toto-B")) {
                        for (int j = 3; j < 8; j++) {
                            ResultDetail r1 = new ResultDetail();
                            r1.setDate(e.get(i + j).getElementsByTag("tr").get(0).getElementsByTag("td").get(0).html());
                            r1.setPlace(e.get(i + j).getElementsByTag("tr").get(0).getElementsByTag("td").get(1).html());
                            r1.setCount(e.get(i + j).getElementsByTag("tr").get(0).getElementsByTag("td").get(2).html());
                            r1.setHome(e.get(i + j).getElementsByTag("tr").get(0).getElementsByTag("td").get(3).html());
                            r1.setScore(e.get(i + j).getElementsByTag("tr").get(0).getElementsByTag("td").get(4).html());
                            if(r1.getScore().contains("span")) {
                                r1.setScore("中止");
                            }
                            r1.setAway(e.get(i + j).getElementsByTag("tr").get(0).getElementsByTag("td").get(5).html());
                            r1.setResult(e.get(i + j).getElementsByTag("tr").get(0).getElementsByTag("td").get(6).html());
                            all.getMiniTotoB().getDetails().add(r1);
                        }
                        ResultPrize prize1 = new ResultPrize();
                        prize1.setPrize("1");
                        prize1.setPrice(e.get(i + 9).getElementsByTag("tr").get(0).getElementsByTag("td").get(1).html());
                        prize1.setCount(e.get(i + 10).getElementsByTag("tr").get(0).getElementsByTag("td").get(1).html());
                        prize1.setCarry(e.get(i + 11).getElementsByTag("tr").get(0).getElementsByTag("td").get(1).html());
                        all.getMiniTotoB().getPrizes().add(prize1);
                    }

                    // The main toto header, matched with an ideographic full-width space (U+3000)
                    // between the two words.
                    if (e.get(i).getElementsByTag("td").size() == 2 && e.get(i).getElementsByTag("td").get(0).html().contains("toto\u3000くじ結果")) {
                        // j = 3..15 gives thirteen matches, read with the same cell order as the
                        // mini sections.
                        for (int j = 3; j < 16; j++) {
                            ResultDetail r1 = new ResultDetail();
                            r1.setDate(e.get(i + j).getElementsByTag("tr").get(0).getElementsByTag("td").get(0).html());
                            r1.setPlace(e.get(i + j).getElementsByTag("tr").get(0).getElementsByTag("td").get(1).html());
                            r1.setCount(e.get(i + j).getElementsByTag("tr").get(0).getElementsByTag("td").get(2).html());
                            r1.setHome(e.get(i + j).getElementsByTag("tr").get(0).getElementsByTag("td").get(3).html());
                            r1.setScore(e.get(i + j).getElementsByTag("tr").get(0).getElementsByTag("td").get(4).html());
                            if(r1.getScore().contains("span")) {
                                r1.setScore("中止");
                            }
                            r1.setAway(e.get(i + j).getElementsByTag("tr").get(0).getElementsByTag("td").get(5).html());
                            r1.setResult(e.get(i + j).getElementsByTag("tr").get(0).getElementsByTag("td").get(6).html());
                            all.getToto().getDetails().add(r1);
                        }
                        // Prizes 1–3 share three rows: price in i + 17, count in i + 18 and carry
                        // in i + 19. The prize number picks the column, so prize 2 reads cell 2 of
                        // each row.
                        ResultPrize prize1 = new ResultPrize();
                        prize1.setPrize("1");
                        prize1.setPrice(e.get(i + 17).getElementsByTag("tr").get(0).getElementsByTag("td").get(1).html());
                        prize1.setCount(e.get(i + 18).getElementsByTag("tr").get(0).getElementsByTag("td").get(1).html());
                        prize1.setCarry(e.get(i + 19).getElementsByTag("tr").get(0).getElementsByTag("td").get(1).html());
                        all.getToto().getPrizes().add(prize1);
                        ResultPrize prize2 = new ResultPrize();
                        prize2.setPrize("2");
                        prize2.setPrice(e.get(i + 17).getElementsByTag("tr").get(0).getElementsByTag("td").get(2).html());
                        prize2.setCount(e.get(i + 18).getElementsByTag("tr").get(0).getElementsByTag("td").get(2).html());
                        prize2.setCarry(e.get(i + 19).getElementsByTag("tr").get(0).getElementsByTag("td").get(2).html());
                        all.getToto().getPrizes().add(prize2);
                        ResultPrize prize3 = new ResultPrize();
                        prize3.setPrize("3");
                        prize3.setPrice(e.get(i + 17).getElementsByTag("tr").get(0).getElementsByTag("td").get(3).html());
                        prize3.setCount(e.get(i + 18).getElementsByTag("tr").get(0).getElementsByTag("td").get(3).html());
                        prize3.setCarry(e.get(i + 19).getElementsByTag("tr").get(0).getElementsByTag("td").get(3).html());
                        all.getToto().getPrizes().add(prize3);
                    }

                    // GOAL3 details come in row pairs. The first row of a pair has date and place
                    // in cells 0–1 and its match from cell 2 on. The second row starts at the
                    // count column, so its detail reuses the date and place of the row above. The
                    // pairs i+2/i+3, i+4/i+5 and i+6/i+7 give six details, and no away value is
                    // set.
                    if (e.get(i).getElementsByTag("td").size() == 2 && e.get(i).getElementsByTag("td").get(0).html().contains("totoGOAL3")) {
                        Log.e("parse", "62");
                        ResultDetail r1 = new ResultDetail();
                        r1.setDate(e.get(i + 2).getElementsByTag("tr").get(0).getElementsByTag("td").get(0).html());
                        r1.setPlace(e.get(i + 2).getElementsByTag("tr").get(0).getElementsByTag("td").get(1).html());
                        r1.setCount(e.get(i + 2).getElementsByTag("tr").get(0).getElementsByTag("td").get(2).html());
                        r1.setHome(e.get(i + 2).getElementsByTag("tr").get(0).getElementsByTag("td").get(3).html());
                        r1.setScore(e.get(i + 2).getElementsByTag("tr").get(0).getElementsByTag("td").get(4).html());
                        if(r1.getScore().contains("span")) {
                            r1.setScore("中止");
                        }
                        // In these first-of-pair rows the result is cell 5, one column earlier
                        // than in the other toto sections.
                        r1.setResult(e.get(i + 2).getElementsByTag("tr").get(0).getElementsByTag("td").get(5).html());
                        all.getTotoGoal3().getDetails().add(r1);

                        // r2 takes date and place from row i + 2, but count, home, score and
                        // result from cells 0–3 of row i + 3.
                        ResultDetail r2 = new ResultDetail();
                        r2.setDate(e.get(i + 2).getElementsByTag("tr").get(0).getElementsByTag("td").get(0).html());
                        r2.setPlace(e.get(i + 2).getElementsByTag("tr").get(0).getElementsByTag("td").get(1).html());
                        r2.setCount(e.get(i + 3).getElementsByTag("tr").get(0).getElementsByTag("td").get(0).html());
                        r2.setHome(e.get(i + 3).getElementsByTag("tr").get(0).getElementsByTag("td").get(1).html());
                        r2.setScore(e.get(i + 3).getElementsByTag("tr").get(0).getElementsByTag("td").get(2).html());
                        if(r2.getScore().contains("span")) {
                            r2.setScore("中止");
                        }
                        r2.setResult(e.get(i + 3).getElementsByTag("tr").get(0).getElementsByTag("td").get(3).html());
                        all.getTotoGoal3().getDetails().add(r2);

                        // The second pair starts at row i + 4 and is read like the first.
                        ResultDetail r3 = new ResultDetail();
                        r3.setDate(e.get(i + 4).getElementsByTag("tr").get(0).getElementsByTag("td").get(0).html());
                        r3.setPlace(e.get(i + 4).getElementsByTag("tr").get(0).getElementsByTag("td").get(1).html());
                        r3.setCount(e.get(i + 4).getElementsByTag("tr").get(0).getElementsByTag("td").get(2).html());
                        r3.setHome(e.get(i + 4).getElementsByTag("tr").get(0).getElementsByTag("td").get(3).html());
                        r3.setScore(e.get(i + 4).getElementsByTag("tr").get(0).getElementsByTag("td").get(4).html());
                        if(r3.getScore().contains("span")) {
                            r3.setScore("中止");
                        }
                        r3.setResult(e.get(i + 4).getElementsByTag("tr").get(0).getElementsByTag("td").get(5).html());
                        all.getTotoGoal3().getDetails().add(r3);

                        // r4 pairs with r3: date and place come from row i + 4, the rest from row
                        // i + 5.
                        ResultDetail r4 = new ResultDetail();
                        r4.setDate(e.get(i + 4).getElementsByTag("tr").get(0).getElementsByTag("td").get(0).html());
                        r4.setPlace(e.get(i + 4).getElementsByTag("tr").get(0).getElementsByTag("td").get(1).html());
                        r4.setCount(e.get(i + 5).getElementsByTag("tr").get(0).getElementsByTag("td").get(0).html());
                        r4.setHome(e.get(i + 5).getElementsByTag("tr").get(0).getElementsByTag("td").get(1).html());
                        r4.setScore(e.get(i + 5).getElementsByTag("tr").get(0).getElementsByTag("td").get(2).html());
                        if(r4.getScore().contains("span")) {
                            r4.setScore("中止");
                        }
                        r4.setResult(e.get(i + 5).getElementsByTag("tr").get(0).getElementsByTag("td").get(3).html());
                        all.getTotoGoal3().getDetails().add(r4);

                        // The third pair starts at row i + 6.
                        ResultDetail r5 = new ResultDetail();
                        r5.setDate(e.get(i + 6).getElementsByTag("tr").get(0).getElementsByTag("td").get(0).html());
                        r5.setPlace(e.get(i + 6).getElementsByTag("tr").get(0).getElementsByTag("td").get(1).html());
                        r5.setCount(e.get(i + 6).getElementsByTag("tr").get(0).getElementsByTag("td").get(2).html());
                        r5.setHome(e.get(i + 6).getElementsByTag("tr").get(0).getElementsByTag("td").get(3).html());
                        r5.setScore(e.get(i + 6).getElementsByTag("tr").get(0).getElementsByTag("td").get(4).html());
                        if(r5.getScore().contains("span")) {
                            r5.setScore("中止");
                        }
                        r5.setResult(e.get(i + 6).getElementsByTag("tr").get(0).getElementsByTag("td").get(5).html());
                        all.getTotoGoal3().getDetails().add(r5);

                        // r6 takes date and place from row i + 6 and the rest from cells 0–3 of
                        // row i + 7.
                        ResultDetail r6 = new ResultDetail();
                        r6.setDate(e.get(i + 6).getElementsByTag("tr").get(0).getElementsByTag("td").get(0).html());
                        r6.setPlace(e.get(i + 6).getElementsByTag("tr").get(0).getElementsByTag("td").get(1).html());
                        r6.setCount(e.get(i + 7).getElementsByTag("tr").get(0).getElementsByTag("td").get(0).html());
                        r6.setHome(e.get(i + 7).getElementsByTag("tr").get(0).getElementsByTag("td").get(1).html());
                        r6.setScore(e.get(i + 7).getElementsByTag("tr").get(0).getElementsByTag("td").get(2).html());
                        if(r6.getScore().contains("span")) {
                            r6.setScore("中止");
                        }
                        r6.setResult(e.get(i + 7).getElementsByTag("tr").get(0).getElementsByTag("td").get(3).html());
                        all.getTotoGoal3().getDetails().add(r6);

                        // Two GOAL3 prize tiers, laid out as in the toto section but in rows i + 9
                        // to i + 11, columns 1 and 2.
                        ResultPrize prize1 = new ResultPrize();
                        prize1.setPrize("1");
                        prize1.setPrice(e.get(i + 9).getElementsByTag("tr").get(0).getElementsByTag("td").get(1).html());
                        prize1.setCount(e.get(i + 10).getElementsByTag("tr").get(0).getElementsByTag("td").get(1).html());
                        prize1.setCarry(e.get(i + 11).getElementsByTag("tr").get(0).getElementsByTag("td").get(1).html());
                        all.getTotoGoal3().getPrizes().add(prize1);
                        ResultPrize prize2 = new ResultPrize();
                        prize2.setPrize("2");
                        prize2.setPrice(e.get(i + 9).getElementsByTag("tr").get(0).getElementsByTag("td").get(2).html());
                        prize2.setCount(e.get(i + 10).getElementsByTag("tr").get(0).getElementsByTag("td").get(2).html());
                        prize2.setCarry(e.get(i + 11).getElementsByTag("tr").get(0).getElementsByTag("td").get(2).html());
                        all.getTotoGoal3().getPrizes().add(prize2);

                    }
                }
            }

            // Written only after every row has been scanned, so a throw anywhere in the loop
            // leaves the store untouched for this round.
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.copyToRealm(all);
            realm.commitTransaction();
            realm.close();
            Log.e("test", "create data " + all.getCount());
            return true;

        } catch (Exception e) {
            Log.e("test", "error " + e.getMessage());
            return false;
        }

    }

    /**
     * Looks up a stored BigResultAll whose count field equals the round number. This is called on
     * the worker thread, so it opens its own instance there. Only the null test uses the result
     * after close; none of its fields are read.
     */
    private boolean alreadyExistBig(int counter) {
        Realm realm = Realm.getDefaultInstance();
        BigResultAll big = realm.where(BigResultAll.class).equalTo("count", counter).findFirst();
        realm.close();
        return big != null;
    }

    /**
     * The same lookup for toto rounds, keyed by TotoResultAll.count.
     */
    private boolean alreadyExistToto(int counter) {
        Realm realm = Realm.getDefaultInstance();
        TotoResultAll toto = realm.where(TotoResultAll.class).equalTo("count", counter).findFirst();
        realm.close();
        return toto != null;
    }

    /**
     * FragmentTabHost puts the selected tab's fragment into R.id.container. The tags "big" and
     * "toto" are what onTabChanged compares against, so renaming a tag means changing both places.
     * The indicators show only an icon, with an empty label.
     */
    private void createTab() {

        FragmentTabHost tab = (FragmentTabHost) findViewById(android.R.id.tabhost);
        tab.setup(this, getSupportFragmentManager(), R.id.container);
        TabHost.TabSpec big = tab.newTabSpec("big");
        big.setIndicator("", ResourcesCompat.getDrawable(getResources(), R.drawable.big, null));
        tab.addTab(big, BigResultFragment.class, null);

        TabHost.TabSpec toto = tab.newTabSpec("toto");
        toto.setIndicator("", ResourcesCompat.getDrawable(getResources(), R.drawable.toto, null));
        tab.addTab(toto, TotoResultFragment.class, null);

        tab.setOnTabChangedListener(this);

    }

    /**
     * Returns whichever tab fragment is in the container, or null when none is attached. The cast
     * throws ClassCastException if that fragment is not a BaseFragment.
     */
    private BaseFragment getCurrentRootFragment() {
        return (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Override
    public void onTabChanged(String tab) {
        // Any tag other than "big" shows the right frame and hides the left one.
        if (tab.equals("big")) {
            imageFrameLeft.setVisibility(View.VISIBLE);
            imageFrameRight.setVisibility(View.INVISIBLE);
        } else {
            imageFrameLeft.setVisibility(View.INVISIBLE);
            imageFrameRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTotoClick(int position) {
        // HistoryActivity receives the clicked position as "selected" and false under "big";
        // OnBigClick below sends true.
        Intent intent = new Intent(this, HistoryActivity.class);
        intent.putExtra("selected", position);
        intent.putExtra("big", false);
        startActivity(intent);
    }

    @Override
    public void OnBigClick(int position) {
        Intent intent = new Intent(this, HistoryActivity.class);
        intent.putExtra("selected", position);
        intent.putExtra("big", true);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Items from R.menu.home are handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Defaults to true, meaning handled; only unmatched items take the superclass's result.
        boolean result = true;
        if(item.getItemId() == R.id.sendmail) {
            SendMailDialogFragment dialog = new SendMailDialogFragment();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Added through a transaction with commitAllowingStateLoss so the commit doesn't throw
            // after the activity state is saved; the dialog may then be lost on restore.
            ft.add(dialog, "sendmail");
            ft.commitAllowingStateLoss();
        } else if(item.getItemId() == R.id.policy) {
            PolicyDialogFragment dialog = new PolicyDialogFragment();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(dialog, "policy");
            ft.commitAllowingStateLoss();
        } else if(item.getItemId() == R.id.update) {
            // A new task each time, because an AsyncTask instance can execute only once. Its
            // onPreExecute clears the stored results before the reload.
            new AsyncGetData().execute();
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    /**
     * Orders one refresh. onPreExecute runs on the UI thread, clears the stored data and shows
     * progress. doInBackground runs updateDB on a worker thread. onPostExecute runs back on the UI
     * thread, redraws the tab and hides progress.
     */
    private class AsyncGetData extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Both result tables are deleted in one transaction before any fetch, so updateDB
            // starts from an empty store.
            Realm realm = Realm.getDefaultInstance();
            RealmResults<BigResultAll> dd = realm.where(BigResultAll.class).findAll();
            realm.beginTransaction();
            // deleteAllFromRealm has to run inside the transaction begun just above.
            dd.deleteAllFromRealm();
            RealmResults<TotoResultAll> ss = realm.where(TotoResultAll.class).findAll();
            ss.deleteAllFromRealm();
            realm.commitTransaction();
            realm.close();
            // Shown only after the clear has been committed.
            mProgressDialogFragment.show(getSupportFragmentManager(), "progress");
        }

        @Override
        protected String doInBackground(Void... params) {
            // Failures are handled inside updateDB, which posts its own error dialog, so this
            // always returns normally.
            updateDB();
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Null when no tab fragment is attached; otherwise the fragment is asked to display
            // results from the freshly filled store.
            if(getCurrentRootFragment() != null) {
                getCurrentRootFragment().displayResult();
            }
            // The progress dialog is dismissed on success and on failure alike, since updateDB
            // catches its own errors.
            if (mProgressDialogFragment != null) mProgressDialogFragment.dismiss();

            /* rate app */
            AppRate.with(MainActivity.this)
                    .setInstallDays(0)
                    .setLaunchTimes(10)
                    .setShowLaterButton(false)
                    .setOnClickButtonListener(new OnClickButtonListener() {
                                                 // Opens the app's store page for any button press;
                                                 // the which argument is not checked.
                                                 @Override
                                                 public void onClickButton(int which) {
                                                     Intent goMarket = new Intent(Intent.ACTION_VIEW);
                                                     goMarket.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.ai.big_toto"));
                                                     startActivity(goMarket);
                                                 }
                                             }
            )
                    .monitor();
            // With setInstallDays(0) and setLaunchTimes(10) above, the dialog appears only once
            // AppRate's stored counters meet those conditions.
            AppRate.showRateDialogIfMeetsConditions(MainActivity.this);
        }
    }

    /**
     * A static nested class, so the fragment manager can re-create it through its no-argument
     * constructor.
     */
    public static class SendMailDialogFragment extends DialogFragment {

        public Dialog onCreateDialog(Bundle savedInstanceState) {

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("お問い合わせ");
            builder.setMessage("メーラを起動します。\nあて先、件名は変更せず、本文にお問い合わせ内容を打ち込んでから送信してください。");

            // OK opens a mail composer through ACTION_SENDTO with a mailto URI, which only mail
            // apps handle, with the subject and opening body text filled in.
            builder.setPositiveButton(
                    "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent i = new Intent();
                            i.setAction(Intent.ACTION_SENDTO);
                            i.setData(Uri.parse("mailto:" + "support@mail.example"));
                            i.putExtra(Intent.EXTRA_SUBJECT, "Big toto速報に関するお問い合わせ");
                            i.putExtra(Intent.EXTRA_TEXT, "お問い合わせ内容\n");
                            startActivity(i);
                        }
                    }
            );
            // Cancel needs no action, because AlertDialog dismisses itself when any of its buttons
            // is pressed.
            builder.setNegativeButton(
                    "キャンセル",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }
            );
            return builder.create();
        }
    }

    /**
     * Shows the text of R.string.policy in an alert; OK only dismisses it. It is static for the
     * same re-creation reason as SendMailDialogFragment.
     */
    public static class PolicyDialogFragment extends DialogFragment {

        public Dialog onCreateDialog(Bundle savedInstanceState) {

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("プライバシーポリシー");
            builder.setMessage(R.string.policy);

            builder.setPositiveButton(
                    "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }
            );
            return builder.create();
        }
    }

}
