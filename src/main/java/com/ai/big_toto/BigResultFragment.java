/*
 * Shows the latest stored result for one of five lottery variants, chosen with a row of image
 * buttons. onAttach binds the host as the listener, onCreateView looks up every view, then calls
 * setButton, which restyles the buttons and calls displayResult. displayResult reads the record
 * with the highest count from the default Realm and fills the prize, sales and match-detail views
 * for the variant in mSelected. Each button click changes mSelected and repeats setButton and
 * displayResult, so mSelected is the one piece of state that ties the button styling to the shown
 * data.
 */
package com.ai.big_toto;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class BigResultFragment extends BaseFragment  implements View.OnClickListener {

    /**
     * Alpha for the selected button. setAlpha(int) takes 0 to 255, so this is fully opaque;
     * unselected buttons use ALPHA_NOT_SELECTED instead.
     */
    private static final int ALPHA_MAX = 255;
    private static final int ALPHA_NOT_SELECTED = 100;
    /**
     * Variant codes stored in mSelected, handed to the listener and matched in displayResult,
     * onClick and setButton. They only need to be distinct from each other.
     */
    public static final int SELECTED_BIG = 1;
    public static final int SELECTED_BIG_100 = 2;
    public static final int SELECTED_BIG_1000 = 3;
    public static final int SELECTED_BIG_MINI = 4;
    public static final int SELECTED_BIG_MEGA = 5;

    /**
     * Clickable variant buttons. Each has a matching frame image below that setButton shows only
     * for the selected variant.
     */
    private ImageView mImageBig;
    private ImageView mImageBig100;
    private ImageView mImageBig1000;
    private ImageView mImageBigMini;
    private ImageView mImageBigMega;
    private ImageView mImageFBig;
    private ImageView mImageFBig100;
    private ImageView mImageFBig1000;
    private ImageView mImageFBigMini;
    private ImageView mImageFBigMega;

    private TextView mTextTitle;
    /**
     * Result text and the prize rows. Rows 4 to 6 sit inside mLayoutPrize4 to mLayoutPrize6 so
     * whole rows can be hidden for variants with fewer prize tiers.
     */
    private TextView mTextBigResult;
    private TextView mTextCount1;
    private TextView mTextPrice1;
    private TextView mTextCount2;
    private TextView mTextPrice2;
    private TextView mTextCount3;
    private TextView mTextPrice3;
    private TextView mTextCount4;
    private TextView mTextPrice4;
    private TextView mTextCount5;
    private TextView mTextPrice5;
    private TextView mTextCount6;
    private TextView mTextPrice6;
    private TextView mTextBigCarry;
    private TextView mTextTotalSale;
    private TextView mTextTotalCount;
    private TextView mTextTotalNum;

    /**
     * Containers hidden per variant: prize rows 4 to 6, the carry row, and match-detail rows 10 to
     * 14.
     */
    private LinearLayout mLayoutPrize4;
    private LinearLayout mLayoutPrize5;
    private LinearLayout mLayoutPrize6;
    private LinearLayout mLayoutCarry;
    private LinearLayout mLayoutDetail10;
    private LinearLayout mLayoutDetail11;
    private LinearLayout mLayoutDetail12;
    private LinearLayout mLayoutDetail13;
    private LinearLayout mLayoutDetail14;

    /**
     * The four parallel lists hold the home, score, away and result views of the 14 match-detail
     * rows, so index i in every list belongs to row i + 1.
     */
    private List<TextView> mListDetailHome;
    private List<TextView> mListDetailScore;
    private List<TextView> mListDetailAway;
    private List<TextView> mListDetailResult;

    /**
     * Host activity set in onAttach and cleared in onDetach; it receives the current variant code
     * when the history text is tapped.
     */
    OnBigResultClickListener mListener;

    /**
     * Current variant, starting at SELECTED_BIG, so the first display after onCreateView is the
     * BIG result.
     */
    int mSelected = SELECTED_BIG;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_big_result, container, false);

        // The 80 alpha and unselected state set on each button here are replaced when setButton
        // runs at the end of this method.
        mImageBig = (ImageView)view.findViewById(R.id.big);
        mImageBig.setAlpha(80);
        mImageBig.setSelected(false);
        mImageBig.setOnClickListener(this);
        mImageFBig = (ImageView)view.findViewById(R.id.bigframe);

        mImageBigMega = (ImageView)view.findViewById(R.id.bigmega);
        mImageBigMega.setAlpha(80);
        mImageBigMega.setSelected(false);
        mImageBigMega.setOnClickListener(this);
        mImageFBigMega = (ImageView)view.findViewById(R.id.bigmegaframe);

        mImageBig100 = (ImageView)view.findViewById(R.id.big100);
        mImageBig100.setAlpha(80);
        mImageBig100.setSelected(false);
        mImageBig100.setOnClickListener(this);
        mImageFBig100 = (ImageView)view.findViewById(R.id.big100frame);

        mImageBig1000 = (ImageView)view.findViewById(R.id.big1000);
        mImageBig1000.setAlpha(80);
        mImageBig1000.setSelected(false);
        mImageBig1000.setOnClickListener(this);
        mImageFBig1000 = (ImageView)view.findViewById(R.id.big1000frame);
        mImageBigMini = (ImageView)view.findViewById(R.id.mini);
        mImageBigMini.setAlpha(80);
        mImageBigMini.setSelected(false);
        mImageBigMini.setOnClickListener(this);
        mImageFBigMini = (ImageView)view.findViewById(R.id.miniframe);

        // Tapping the history text passes the current variant to the host rather than handling it
        // here.
        TextView textHistory = (TextView)view.findViewById(R.id.history);
        textHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.OnBigClick(mSelected);
            }
        });

        mTextTitle = (TextView)view.findViewById(R.id.text_title);
        mTextBigResult = (TextView)view.findViewById(R.id.text_big_result);
        mTextCount1 = (TextView)view.findViewById(R.id.text_big_count);
        mTextPrice1 = (TextView)view.findViewById(R.id.text_big_price);
        mTextCount2 = (TextView)view.findViewById(R.id.text_big_count2);
        mTextPrice2 = (TextView)view.findViewById(R.id.text_big_price2);
        mTextCount3 = (TextView)view.findViewById(R.id.text_big_count3);
        mTextPrice3 = (TextView)view.findViewById(R.id.text_big_price3);
        mTextCount4 = (TextView)view.findViewById(R.id.text_big_count4);
        mTextPrice4 = (TextView)view.findViewById(R.id.text_big_price4);
        mTextCount5 = (TextView)view.findViewById(R.id.text_big_count5);
        mTextPrice5 = (TextView)view.findViewById(R.id.text_big_price5);
        mTextCount6 = (TextView)view.findViewById(R.id.text_big_count6);
        mTextPrice6 = (TextView)view.findViewById(R.id.text_big_price6);
        mTextBigCarry = (TextView)view.findViewById(R.id.text_big_carry);
        mTextTotalSale = (TextView)view.findViewById(R.id.big_total_sale);
        mTextTotalCount = (TextView)view.findViewById(R.id.big_total_count);
        mTextTotalNum = (TextView)view.findViewById(R.id.big_total_num);
        mLayoutPrize4 = (LinearLayout)view.findViewById(R.id.layout_prize4);
        mLayoutPrize5 = (LinearLayout)view.findViewById(R.id.layout_prize5);
        mLayoutPrize6 = (LinearLayout)view.findViewById(R.id.layout_prize6);
        mLayoutCarry = (LinearLayout)view.findViewById(R.id.layout_carry);
        mLayoutDetail10 = (LinearLayout)view.findViewById(R.id.layout_detail10);
        mLayoutDetail11 = (LinearLayout)view.findViewById(R.id.layout_detail11);
        mLayoutDetail12 = (LinearLayout)view.findViewById(R.id.layout_detail12);
        mLayoutDetail13 = (LinearLayout)view.findViewById(R.id.layout_detail13);
        mLayoutDetail14 = (LinearLayout)view.findViewById(R.id.layout_detail14);

        // New lists on every view creation, so a recreated view never keeps references to the
        // views of an older layout.
        mListDetailHome = new ArrayList<>();
        mListDetailScore = new ArrayList<>();
        mListDetailAway = new ArrayList<>();
        mListDetailResult = new ArrayList<>();

        // getResources and getPackageName need an attached activity. Without one the view is
        // returned with empty detail lists, and setButton and displayResult are not run.
        if( getActivity() == null ) return view;
        // Finds the 14 detail rows by building their id names at runtime. For i = 0 the names are
        // text_big_detail1_home, text_big_detail1_score, text_big_detail1_away and
        // text_big_detail1_result, and i = 13 gives the text_big_detail14 set. Each name goes
        // through getIdentifier to an id.
        for( int i = 0; i < 14; i++ ) {
            TextView text1;
            TextView text2;
            TextView text3;
            TextView text4;

            text1 = (TextView) view.findViewById(getResources().getIdentifier("text_big_detail" + (i + 1) + "_home", "id", getActivity().getPackageName()));
            mListDetailHome.add(text1);
            text2 = (TextView) view.findViewById(getResources().getIdentifier("text_big_detail" + (i + 1) + "_score", "id", getActivity().getPackageName()));
            mListDetailScore.add(text2);
            text3 = (TextView) view.findViewById(getResources().getIdentifier("text_big_detail" + (i + 1) + "_away", "id", getActivity().getPackageName()));
            mListDetailAway.add(text3);
            text4 = (TextView) view.findViewById(getResources().getIdentifier("text_big_detail" + (i + 1) + "_result", "id", getActivity().getPackageName()));
            mListDetailResult.add(text4);
        }

        // setButton has to run after every view field and list is filled, because it calls
        // displayResult, which writes to all of them.
        setButton();
        displayResult();

        return view;
    }

    /**
     * Reads every BigResultAll record sorted by count, descending, and uses the first one, which
     * is the record with the highest count. The switch on mSelected then picks the sub-result for
     * that variant, fills the prize, carry, sales and detail views, and shows or hides the
     * optional rows to match how many of them that variant uses. All reads happen before
     * realm.close(), because objects from a Realm instance can't be read once it is closed.
     */
    @Override
    public void displayResult() {
        String title;

        Realm realm = Realm.getDefaultInstance();
        RealmResults<BigResultAll> results = realm.where(BigResultAll.class).findAllSorted("count", Sort.DESCENDING);
        if( results == null ) return;
        // With no stored records the views keep whatever they showed before; the instance is
        // closed before returning.
        if( results.size() == 0 ) {
            realm.close();
            return;
        }
        BigResultAll model = results.get(0);
        // Prize rows shown per variant: MEGA and BIG 6, 100 5, 1000 4, mini 3. Detail rows filled:
        // BIG and 100 14, MEGA 12, 1000 11, mini 9. Prize and detail entries are read by fixed
        // index, so each variant's lists must hold at least that many entries. Any other mSelected
        // value matches no case and leaves the views as they are.
        switch( mSelected ) {
            case SELECTED_BIG_MEGA:
                // The record's count goes between 第 and 回, and the record's date follows after a
                // space.
                title = "MEGA BIG 第" + model.getCount() + "回 " + model.getDate();
                mTextTitle.setText(title);
                mTextBigResult.setText(model.getBigMega().getResult());
                mTextCount1.setText(model.getBigMega().getPrizes().get(0).getPrice());
                mTextPrice1.setText(model.getBigMega().getPrizes().get(0).getCount());
                mTextCount2.setText(model.getBigMega().getPrizes().get(1).getPrice());
                mTextPrice2.setText(model.getBigMega().getPrizes().get(1).getCount());
                mTextCount3.setText(model.getBigMega().getPrizes().get(2).getPrice());
                mTextPrice3.setText(model.getBigMega().getPrizes().get(2).getCount());
                mLayoutPrize4.setVisibility(View.VISIBLE);
                mTextCount4.setText(model.getBigMega().getPrizes().get(3).getPrice());
                mTextPrice4.setText(model.getBigMega().getPrizes().get(3).getCount());
                mLayoutPrize5.setVisibility(View.VISIBLE);
                mTextCount5.setText(model.getBigMega().getPrizes().get(4).getPrice());
                mTextPrice5.setText(model.getBigMega().getPrizes().get(4).getCount());
                mLayoutPrize6.setVisibility(View.VISIBLE);
                mTextCount6.setText(model.getBigMega().getPrizes().get(5).getPrice());
                mTextPrice6.setText(model.getBigMega().getPrizes().get(5).getCount());
                mLayoutCarry.setVisibility(View.VISIBLE);
                // The carry amount always comes from the first prize entry of the variant.
                mTextBigCarry.setText(model.getBigMega().getPrizes().get(0).getCarry());
                mTextTotalSale.setText(model.getBigMega().getTotalSale());
                mTextTotalCount.setText(model.getBigMega().getTotalSaleCount());
                mTextTotalNum.setText(model.getBigMega().getTotalSaleNum());
                // Only the first 12 detail rows are rewritten. Rows 13 and 14 keep text from an
                // earlier variant, but they are hidden below.
                for( int i = 0; i < 12; i++ ) {
                    mListDetailHome.get(i).setText(model.getBigMega().getDetails().get(i).getHome());
                    mListDetailScore.get(i).setText(model.getBigMega().getDetails().get(i).getScore());
                    mListDetailAway.get(i).setText(model.getBigMega().getDetails().get(i).getAway());
                    mListDetailResult.get(i).setText(model.getBigMega().getDetails().get(i).getResult());
                }
                mLayoutDetail10.setVisibility(View.VISIBLE);
                mLayoutDetail11.setVisibility(View.VISIBLE);
                mLayoutDetail12.setVisibility(View.VISIBLE);
                mLayoutDetail13.setVisibility(View.GONE);
                mLayoutDetail14.setVisibility(View.GONE);
                break;
            case SELECTED_BIG_MINI:
                // Mini uses only three prize rows and no carry, so rows 4 to 6 and the carry row
                // are hidden instead of being filled.
                title = "BIG mini 第" + model.getCount() + "回 " + model.getDate();
                mTextTitle.setText(title);
                mTextBigResult.setText(model.getBigMini().getResult());
                mTextCount1.setText(model.getBigMini().getPrizes().get(0).getPrice());
                mTextPrice1.setText(model.getBigMini().getPrizes().get(0).getCount());
                mTextCount2.setText(model.getBigMini().getPrizes().get(1).getPrice());
                mTextPrice2.setText(model.getBigMini().getPrizes().get(1).getCount());
                mTextCount3.setText(model.getBigMini().getPrizes().get(2).getPrice());
                mTextPrice3.setText(model.getBigMini().getPrizes().get(2).getCount());
                mLayoutPrize4.setVisibility(View.GONE);
                mLayoutPrize5.setVisibility(View.GONE);
                mLayoutPrize6.setVisibility(View.GONE);
                mLayoutCarry.setVisibility(View.GONE);
                mTextTotalSale.setText(model.getBigMini().getTotalSale());
                mTextTotalCount.setText(model.getBigMini().getTotalSaleCount());
                mTextTotalNum.setText(model.getBigMini().getTotalSaleNum());
                // Nine rows are filled and all of rows 10 to 14 are hidden, which matches the loop
                // bound. This relies on rows 1 to 9 having no container of their own to hide.
                for( int i = 0; i < 9; i++ ) {
                    mListDetailHome.get(i).setText(model.getBigMini().getDetails().get(i).getHome());
                    mListDetailScore.get(i).setText(model.getBigMini().getDetails().get(i).getScore());
                    mListDetailAway.get(i).setText(model.getBigMini().getDetails().get(i).getAway());
                    mListDetailResult.get(i).setText(model.getBigMini().getDetails().get(i).getResult());
                }
                mLayoutDetail10.setVisibility(View.GONE);
                mLayoutDetail11.setVisibility(View.GONE);
                mLayoutDetail12.setVisibility(View.GONE);
                mLayoutDetail13.setVisibility(View.GONE);
                mLayoutDetail14.setVisibility(View.GONE);
                break;
            case SELECTED_BIG_1000:
                // BIG1000 fills four prize rows, hides rows 5, 6 and the carry row, and fills 11
                // detail rows; rows 10 and 11 are shown and rows 12 to 14 are hidden.
                title = "BIG1000 第" + model.getCount() + "回 " + model.getDate();
                mTextTitle.setText(title);
                mTextBigResult.setText(model.getBig1000().getResult());
                mTextCount1.setText(model.getBig1000().getPrizes().get(0).getPrice());
                mTextPrice1.setText(model.getBig1000().getPrizes().get(0).getCount());
                mTextCount2.setText(model.getBig1000().getPrizes().get(1).getPrice());
                mTextPrice2.setText(model.getBig1000().getPrizes().get(1).getCount());
                mTextCount3.setText(model.getBig1000().getPrizes().get(2).getPrice());
                mTextPrice3.setText(model.getBig1000().getPrizes().get(2).getCount());
                mLayoutPrize4.setVisibility(View.VISIBLE);
                mTextCount4.setText(model.getBig1000().getPrizes().get(3).getPrice());
                mTextPrice4.setText(model.getBig1000().getPrizes().get(3).getCount());
                mLayoutPrize5.setVisibility(View.GONE);
                mLayoutPrize6.setVisibility(View.GONE);
                mLayoutCarry.setVisibility(View.GONE);
                mTextTotalSale.setText(model.getBig1000().getTotalSale());
                mTextTotalCount.setText(model.getBig1000().getTotalSaleCount());
                mTextTotalNum.setText(model.getBig1000().getTotalSaleNum());
                for( int i = 0; i < 11; i++) {
                    mListDetailHome.get(i).setText(model.getBig1000().getDetails().get(i).getHome());
                    mListDetailScore.get(i).setText(model.getBig1000().getDetails().get(i).getScore());
                    mListDetailAway.get(i).setText(model.getBig1000().getDetails().get(i).getAway());
                    mListDetailResult.get(i).setText(model.getBig1000().getDetails().get(i).getResult());
                }
                mLayoutDetail10.setVisibility(View.VISIBLE);
                mLayoutDetail11.setVisibility(View.VISIBLE);
                mLayoutDetail12.setVisibility(View.GONE);
                mLayoutDetail13.setVisibility(View.GONE);
                mLayoutDetail14.setVisibility(View.GONE);
                break;
            case SELECTED_BIG_100:
                // The 100 variant fills five prize rows, hides row 6, shows the carry row and
                // fills all 14 detail rows.
                title = "100円 BIG 第" + model.getCount() + "回 " + model.getDate();
                mTextTitle.setText(title);
                mTextBigResult.setText(model.getBig100().getResult());
                mTextCount1.setText(model.getBig100().getPrizes().get(0).getPrice());
                mTextPrice1.setText(model.getBig100().getPrizes().get(0).getCount());
                mTextCount2.setText(model.getBig100().getPrizes().get(1).getPrice());
                mTextPrice2.setText(model.getBig100().getPrizes().get(1).getCount());
                mTextCount3.setText(model.getBig100().getPrizes().get(2).getPrice());
                mTextPrice3.setText(model.getBig100().getPrizes().get(2).getCount());
                mLayoutPrize4.setVisibility(View.VISIBLE);
                mTextCount4.setText(model.getBig100().getPrizes().get(3).getPrice());
                mTextPrice4.setText(model.getBig100().getPrizes().get(3).getCount());
                mLayoutPrize5.setVisibility(View.VISIBLE);
                mTextCount5.setText(model.getBig100().getPrizes().get(4).getPrice());
                mTextPrice5.setText(model.getBig100().getPrizes().get(4).getCount());
                mLayoutPrize6.setVisibility(View.GONE);
                mLayoutCarry.setVisibility(View.VISIBLE);
                mTextBigCarry.setText(model.getBig100().getPrizes().get(0).getCarry());
                mTextTotalSale.setText(model.getBig100().getTotalSale());
                mTextTotalCount.setText(model.getBig100().getTotalSaleCount());
                mTextTotalNum.setText(model.getBig100().getTotalSaleNum());
                for( int i = 0; i < 14; i++ ) {
                    mListDetailHome.get(i).setText(model.getBig100().getDetails().get(i).getHome());
                    mListDetailScore.get(i).setText(model.getBig100().getDetails().get(i).getScore());
                    mListDetailAway.get(i).setText(model.getBig100().getDetails().get(i).getAway());
                    mListDetailResult.get(i).setText(model.getBig100().getDetails().get(i).getResult());
                }
                mLayoutDetail10.setVisibility(View.VISIBLE);
                mLayoutDetail11.setVisibility(View.VISIBLE);
                mLayoutDetail12.setVisibility(View.VISIBLE);
                mLayoutDetail13.setVisibility(View.VISIBLE);
                mLayoutDetail14.setVisibility(View.VISIBLE);
                break;
            case SELECTED_BIG:
                // BIG is the default variant and the fullest layout: six prize rows, the carry row
                // and all 14 detail rows are shown.
                title = "BIG 第" + model.getCount() + "回 " + model.getDate();
                mTextTitle.setText(title);
                mTextBigResult.setText(model.getBig().getResult());
                mTextCount1.setText(model.getBig().getPrizes().get(0).getPrice());
                mTextPrice1.setText(model.getBig().getPrizes().get(0).getCount());
                mTextCount2.setText(model.getBig().getPrizes().get(1).getPrice());
                mTextPrice2.setText(model.getBig().getPrizes().get(1).getCount());
                mTextCount3.setText(model.getBig().getPrizes().get(2).getPrice());
                mTextPrice3.setText(model.getBig().getPrizes().get(2).getCount());
                mLayoutPrize4.setVisibility(View.VISIBLE);
                mTextCount4.setText(model.getBig().getPrizes().get(3).getPrice());
                mTextPrice4.setText(model.getBig().getPrizes().get(3).getCount());
                mLayoutPrize5.setVisibility(View.VISIBLE);
                mTextCount5.setText(model.getBig().getPrizes().get(4).getPrice());
                mTextPrice5.setText(model.getBig().getPrizes().get(4).getCount());
                mLayoutPrize6.setVisibility(View.VISIBLE);
                mTextCount6.setText(model.getBig().getPrizes().get(5).getPrice());
                mTextPrice6.setText(model.getBig().getPrizes().get(5).getCount());
                mLayoutCarry.setVisibility(View.VISIBLE);
                mTextBigCarry.setText(model.getBig().getPrizes().get(0).getCarry());
                mTextTotalSale.setText(model.getBig().getTotalSale());
                mTextTotalCount.setText(model.getBig().getTotalSaleCount());
                mTextTotalNum.setText(model.getBig().getTotalSaleNum());
                for( int i = 0; i < 14; i++ ) {
                    mListDetailHome.get(i).setText(model.getBig().getDetails().get(i).getHome());
                    mListDetailScore.get(i).setText(model.getBig().getDetails().get(i).getScore());
                    mListDetailAway.get(i).setText(model.getBig().getDetails().get(i).getAway());
                    mListDetailResult.get(i).setText(model.getBig().getDetails().get(i).getResult());
                }
                mLayoutDetail10.setVisibility(View.VISIBLE);
                mLayoutDetail11.setVisibility(View.VISIBLE);
                mLayoutDetail12.setVisibility(View.VISIBLE);
                mLayoutDetail13.setVisibility(View.VISIBLE);
                mLayoutDetail14.setVisibility(View.VISIBLE);
                break;
        }
        // The close is reached after every case, including a value that matches no case.
        realm.close();
    }

    /**
     * Forwards the current variant to the listener, and does nothing when the fragment is detached
     * and mListener is null. The uri argument is not read.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.OnBigClick(mSelected);
        }
    }

    /**
     * Binds the host as the listener. A host that does not implement OnBigResultClickListener gets
     * a RuntimeException, so attaching fails early rather than on the first history tap.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnBigResultClickListener) {
            mListener = (OnBigResultClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnTotoResultClickListener");
        }
    }

    /**
     * Drops the host reference so a detached fragment does not hold the activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Maps the clicked view id to a variant code. Clicking the variant that is already selected
     * does nothing, which avoids a needless restyle and Realm query. A change runs setButton,
     * which reloads the display for the new variant.
     */
    @Override
    public void onClick(View v) {
        if( v.getId() == R.id.big ) {
            if( mSelected != SELECTED_BIG ) {
                mSelected = SELECTED_BIG;
                setButton();
            }
        } else if( v.getId() == R.id.big100 ) {
            if( mSelected != SELECTED_BIG_100 ) {
                mSelected = SELECTED_BIG_100;
                setButton();
            }
        } else if( v.getId() == R.id.big1000 ) {
            if( mSelected != SELECTED_BIG_1000 ) {
                mSelected = SELECTED_BIG_1000;
                setButton();
            }
        } else if( v.getId() == R.id.mini ) {
            if( mSelected != SELECTED_BIG_MINI ) {
                mSelected = SELECTED_BIG_MINI;
                setButton();
            }
        } else if( v.getId() == R.id.bigmega ) {
            if( mSelected != SELECTED_BIG_MEGA ) {
                mSelected = SELECTED_BIG_MEGA;
                setButton();
            }
        }
    }

    /**
     * Resets all five buttons to dim, unselected and without a frame, then raises only the one
     * matching mSelected. For example, with mSelected at SELECTED_BIG_100, big100 gets alpha 255,
     * the selected state and a visible frame, while the other four stay at 100. Resetting
     * everything first means the previous selection never stays lit. It ends with displayResult,
     * so every change of selection also refreshes the data.
     */
    private void setButton() {
        mImageBig.setAlpha(ALPHA_NOT_SELECTED);
        mImageBig.setSelected(false);
        mImageFBig.setVisibility(View.INVISIBLE);
        mImageBigMega.setAlpha(ALPHA_NOT_SELECTED);
        mImageBigMega.setSelected(false);
        mImageFBigMega.setVisibility(View.INVISIBLE);
        mImageBig100.setAlpha(ALPHA_NOT_SELECTED);
        mImageBig100.setSelected(false);
        mImageFBig100.setVisibility(View.INVISIBLE);
        mImageBig1000.setAlpha(ALPHA_NOT_SELECTED);
        mImageBig1000.setSelected(false);
        mImageFBig1000.setVisibility(View.INVISIBLE);
        mImageBigMini.setAlpha(ALPHA_NOT_SELECTED);
        mImageBigMini.setSelected(false);
        mImageFBigMini.setVisibility(View.INVISIBLE);
        // An mSelected value outside the five codes leaves every button dimmed, but displayResult
        // still runs.
        if( mSelected == SELECTED_BIG ) {
            mImageFBig.setVisibility(View.VISIBLE);
            mImageBig.setAlpha(ALPHA_MAX);
            mImageBig.setSelected(true);
        } else if( mSelected == SELECTED_BIG_100 ) {
            mImageFBig100.setVisibility(View.VISIBLE);
            mImageBig100.setAlpha(ALPHA_MAX);
            mImageBig100.setSelected(true);
        } else if( mSelected == SELECTED_BIG_1000 ) {
            mImageFBig1000.setVisibility(View.VISIBLE);
            mImageBig1000.setAlpha(ALPHA_MAX);
            mImageBig1000.setSelected(true);
        } else if( mSelected == SELECTED_BIG_MINI ) {
            mImageFBigMini.setVisibility(View.VISIBLE);
            mImageBigMini.setAlpha(ALPHA_MAX);
            mImageBigMini.setSelected(true);
        } else if( mSelected == SELECTED_BIG_MEGA ) {
            mImageFBigMega.setVisibility(View.VISIBLE);
            mImageBigMega.setAlpha(ALPHA_MAX);
            mImageBigMega.setSelected(true);
        }
        displayResult();
    }

    /**
     * Callback the host activity must implement. OnBigClick receives one of the SELECTED_ codes,
     * taken from mSelected when the history text is tapped.
     */
    public interface OnBigResultClickListener {
        void OnBigClick(int selected);
    }
}
