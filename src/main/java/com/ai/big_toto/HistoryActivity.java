/*
 * Shows a list of past results for one lottery variant. onCreate reads two intent extras and
 * builds a title from them. It then opens the default Realm and binds every stored round, highest
 * count first, to a BIG or toto adapter. The Realm stays open for the activity's whole life
 * because the adapter gets live query results from it, and onDestroy closes it. The options menu
 * opens a dialog that starts a mail app for inquiries, and the Up button finishes the activity.
 */
package com.ai.big_toto;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class HistoryActivity extends AppCompatActivity {

    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        // When the extras are missing, the BIG branch and selection 1 are used. The same selection
        // number is matched against BigResultFragment or TotoResultFragment constants, depending
        // on isBig.
        boolean isBig = this.getIntent().getBooleanExtra("big", true);
        int selected = this.getIntent().getIntExtra("selected", 1);

        // A selection that matches no case leaves the title empty rather than failing.
        String title = "";
        if(isBig) {
            switch (selected) {
                case BigResultFragment.SELECTED_BIG:
                    title = "過去一覧 BIG";
                    break;
                case BigResultFragment.SELECTED_BIG_100:
                    title = "過去一覧 100円 BIG";
                    break;
                case BigResultFragment.SELECTED_BIG_1000:
                    title = "過去一覧 BIG 1000";
                    break;
                case BigResultFragment.SELECTED_BIG_MINI:
                    title = "過去一覧 BIG mini";
                    break;
            }
        }else {
            switch (selected) {
                case TotoResultFragment.SELECTED_TOTO:
                    title = "過去一覧 toto";
                    break;
                case TotoResultFragment.SELECTED_MINI_TOTO_A:
                    title = "過去一覧 mini toto-A組";
                    break;
                case TotoResultFragment.SELECTED_MINI_TOTO_B:
                    title = "過去一覧 mini toto-B組";
                    break;
                case TotoResultFragment.SELECTED_TOTO_GOAL_3:
                    title = "過去一覧 toto GOAL3";
                    break;
            }
        }

        // Some themes have no action bar, hence the null check; Up presses reach
        // onOptionsItemSelected.
        ActionBar supportActionBar = getSupportActionBar();
        if(supportActionBar != null) {
            supportActionBar.setTitle(title);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Assigned before either early return, so onDestroy always has an instance to close.
        realm = Realm.getDefaultInstance();

        if(isBig) {
            // Descending order puts the largest count first, for example 1002, then 1001, then
            // 1000.
            RealmResults<BigResultAll> results = realm.where(BigResultAll.class).findAllSorted("count", Sort.DESCENDING);
            // With no stored rounds the ListView never gets an adapter and shows nothing.
            if(results == null || results.size() == 0) {
                return;
            }

            // The same selected value that chose the title is handed to the adapter.
            BigHistoryAdapter adapter = new BigHistoryAdapter(this, results, selected);
            ListView log = findViewById(R.id.list);
            log.setAdapter(adapter);
        }else {
            RealmResults<TotoResultAll> results = realm.where(TotoResultAll.class).findAllSorted("count", Sort.DESCENDING);
            if (results == null || results.size() == 0) {
                return;
            }

            TotoHistoryAdapter adapter = new TotoHistoryAdapter(this, results, selected);
            ListView log = findViewById(R.id.list);
            log.setAdapter(adapter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closed only here, after the adapters' results are no longer needed.
        realm.close();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.history, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = false;
        if(item.getItemId() == R.id.sendmail){

            SendMailDialogFragment dialog = new SendMailDialogFragment();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.add(dialog, "sendmail");
            // commitAllowingStateLoss lets the add go through even after the activity's state was
            // saved, at the cost of the dialog possibly not being restored.
            fragmentTransaction.commitAllowingStateLoss();
            ret = true;

        }else if (item.getItemId() == android.R.id.home) {
            // Up only finishes this activity; it does not navigate to a parent screen.
            finish();

            ret = true;

        }else{
            // Items handled neither above nor here return the superclass result.
            ret = super.onOptionsItemSelected(item);
        }

        return ret;
    }

    /**
     * A static nested class, so the framework can recreate the fragment without an enclosing
     * activity instance.
     */
    public static class SendMailDialogFragment extends DialogFragment {

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("お問い合わせ");
            // Tells the user to keep the recipient and subject unchanged and to type the inquiry
            // in the body before sending.
            builder.setMessage("メーラを起動します。\nあて先、件名は変更せず、本文にお問い合わせ内容を打ち込んでから送信してください。");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //送信先
                    String address = "support@app.example";
                    //件名
                    String subject = "Big toto速報に関するお問い合わせ";
                    //本文
                    String content = "お問い合わせ内容\n";

                    //Activity呼び出し
                    Intent mail = new Intent();
                    // アクション
                    mail.setAction(Intent.ACTION_SENDTO);
                    //mailto:のみつけること
                    mail.setData(Uri.parse("mailto:" + address));

                    //件名をIntentに付与
                    mail.putExtra(Intent.EXTRA_SUBJECT, subject);
                    //本文をIntentに付与
                    mail.putExtra(Intent.EXTRA_TEXT, content);

                    // ACTION_SENDTO with a mailto URI limits the handlers to mail apps, which
                    // receive the subject and body prefilled from the extras.
                    startActivity(mail);
                }
            });
            // Cancel only dismisses the dialog.
            builder.setNegativeButton("キャンセル", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Do nothing.
                }
            });
            return builder.create();
        }
    }
}
