/*
 * Binds the rows of a list of lottery result history entries, one row per BigResultAll, showing
 * one of five game variants (BIG, 100円 BIG, BIG1000, BIG mini, MEGA BIG) chosen by the selector
 * passed to the constructor. getView inflates row_big_result only when the list has no view to
 * recycle, caches its child views in a ViewHolder stored as the view's tag, and then fills that
 * holder from the selected variant of the entry at the requested position. Because views are
 * recycled, each variant branch sets the visibility of the optional prize, carry and detail
 * containers as well as their text. The selector never changes after construction, so it applies
 * to every row this adapter binds.
 */
package com.ai.big_toto;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The item list is handed to ArrayAdapter but also kept in mList, which getView indexes directly
 * by position instead of going through getItem.
 */
public class BigHistoryAdapter extends ArrayAdapter<BigResultAll>{

    /**
     * Kept for resolving the per-match detail view ids by name through
     * getResources().getIdentifier and getPackageName while a new row is inflated.
     */
    private Context mContext;
    /**
     * Same list reference that was passed to super; getView reads every displayed value from
     * mList.get(position).
     */
    private List<BigResultAll> mList;
    /**
     * Obtained once from the context's LAYOUT_INFLATER_SERVICE and reused for every row that must
     * be inflated.
     */
    private LayoutInflater mLayoutInflater;
    /**
     * The SELECTED_BIG default is always overwritten by the constructor, so the switch in getView
     * uses the caller's value.
     */
    private int mSelected = BigResultFragment.SELECTED_BIG;

    /**
     * The selected value must be one of the five BigResultFragment.SELECTED_* constants. Any other
     * value makes getView bind nothing, leaving whatever the row view already shows.
     */
    public BigHistoryAdapter(Context context, List<BigResultAll> objects, int selected) {
        super(context, R.layout.row_big_result, objects);
        mContext = context;
        mList = objects;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mSelected = selected;
    }
    /**
     * Returns the row for position in two steps: a one-time view lookup when convertView is null,
     * then a binding pass that runs on every call. Each case reads fixed indexes from the
     * variant's prize and detail lists, so every entry must carry enough of them. For example, BIG
     * needs at least six prizes and fourteen details, or get() throws IndexOutOfBoundsException
     * while the list is drawing.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A non-null convertView was built by an earlier call and already carries its ViewHolder
        // tag, so all findViewById work is skipped for recycled rows.
        if (convertView == null) {
            convertView
                    = mLayoutInflater.inflate(R.layout.row_big_result, null);
            final ViewHolder viewHolder = new ViewHolder();

            viewHolder.mTextTitle = (TextView) convertView.findViewById(R.id.text_title);
            viewHolder.mTextBigResult = (TextView) convertView.findViewById(R.id.text_big_result);
            viewHolder.mTextCount1 = (TextView) convertView.findViewById(R.id.text_big_count);
            viewHolder.mTextPrice1 = (TextView) convertView.findViewById(R.id.text_big_price);
            viewHolder.mTextCount2 = (TextView) convertView.findViewById(R.id.text_big_count2);
            viewHolder.mTextPrice2 = (TextView) convertView.findViewById(R.id.text_big_price2);
            viewHolder.mTextCount3 = (TextView) convertView.findViewById(R.id.text_big_count3);
            viewHolder.mTextPrice3 = (TextView) convertView.findViewById(R.id.text_big_price3);
            viewHolder.mTextCount4 = (TextView) convertView.findViewById(R.id.text_big_count4);
            viewHolder.mTextPrice4 = (TextView) convertView.findViewById(R.id.text_big_price4);
            viewHolder.mTextCount5 = (TextView) convertView.findViewById(R.id.text_big_count5);
            viewHolder.mTextPrice5 = (TextView) convertView.findViewById(R.id.text_big_price5);
            viewHolder.mTextCount6 = (TextView) convertView.findViewById(R.id.text_big_count6);
            viewHolder.mTextPrice6 = (TextView) convertView.findViewById(R.id.text_big_price6);
            viewHolder.mTextBigCarry = (TextView) convertView.findViewById(R.id.text_big_carry);
            viewHolder.mTextTotalSale = (TextView) convertView.findViewById(R.id.big_total_sale);
            viewHolder.mTextTotalCount = (TextView) convertView.findViewById(R.id.big_total_count);
            viewHolder.mTextTotalNum = (TextView) convertView.findViewById(R.id.big_total_num);
            // These containers are only toggled between VISIBLE and GONE below, so variants with
            // fewer prize rows, no carry-over or fewer matches can share one layout.
            viewHolder.mLayoutPrize4 = (LinearLayout) convertView.findViewById(R.id.layout_prize4);
            viewHolder.mLayoutPrize5 = (LinearLayout) convertView.findViewById(R.id.layout_prize5);
            viewHolder.mLayoutPrize6 = (LinearLayout) convertView.findViewById(R.id.layout_prize6);
            viewHolder.mLayoutCarry = (LinearLayout) convertView.findViewById(R.id.layout_carry);
            viewHolder.mLayoutDetail10 = (LinearLayout) convertView.findViewById(R.id.layout_detail10);
            viewHolder.mLayoutDetail11 = (LinearLayout) convertView.findViewById(R.id.layout_detail11);
            viewHolder.mLayoutDetail12 = (LinearLayout) convertView.findViewById(R.id.layout_detail12);
            viewHolder.mLayoutDetail13 = (LinearLayout) convertView.findViewById(R.id.layout_detail13);
            viewHolder.mLayoutDetail14 = (LinearLayout) convertView.findViewById(R.id.layout_detail14);

            // The four lists are filled in parallel, so index i in each refers to match i + 1 in
            // the layout.
            viewHolder.mListDetailHome = new ArrayList<>();
            viewHolder.mListDetailScore = new ArrayList<>();
            viewHolder.mListDetailAway = new ArrayList<>();
            viewHolder.mListDetailResult = new ArrayList<>();
            // Detail rows are looked up by generated id names text_big_detail1_home .. text_big_detail14_result
            for(int i = 0; i < 14; i++) {
                // Ids are resolved by composed names such as "text_big_detail3_away" for i = 2.
                // This lookup runs once per inflated row, not on each bind.
                TextView textView = (TextView) convertView.findViewById(mContext.getResources().getIdentifier("text_big_detail" + (i + 1) + "_home", "id", mContext.getPackageName()));
                viewHolder.mListDetailHome.add(textView);
                textView = (TextView) convertView.findViewById(mContext.getResources().getIdentifier("text_big_detail" + (i + 1) + "_score", "id", mContext.getPackageName()));
                viewHolder.mListDetailScore.add(textView);
                textView = (TextView) convertView.findViewById(mContext.getResources().getIdentifier("text_big_detail" + (i + 1) + "_away", "id", mContext.getPackageName()));
                viewHolder.mListDetailAway.add(textView);
                textView = (TextView) convertView.findViewById(mContext.getResources().getIdentifier("text_big_detail" + (i + 1) + "_result", "id", mContext.getPackageName()));
                viewHolder.mListDetailResult.add(textView);
            }

            // Storing the holder as the tag is what lets the getTag cast below work for both new
            // and recycled views.
            convertView.setTag(viewHolder);
        }
        // Reached on both paths, so from here on binding only touches cached views.
        final ViewHolder holder = (ViewHolder) convertView.getTag();
        // Each case reads from a different getter of BigResultAll (getBig, getBig100, getBig1000,
        // getBigMini, getBigMega) but writes to the same holder fields.
        switch (mSelected) {
            case BigResultFragment.SELECTED_BIG:
                // With a count of "1234" the title starts "BIG 第1234回 " and is followed by the
                // entry's date string.
                String title = "BIG 第"+mList.get(position).getCount()+"回 "+mList.get(position).getDate();
                holder.mTextTitle.setText(title);
                holder.mTextBigResult.setText(mList.get(position).getBig().getResult());
                // Each prize's getPrice value goes to the text_big_count* view and its getCount
                // value to the text_big_price* view, following the same pairing in every case.
                holder.mTextCount1.setText(mList.get(position).getBig().getPrizes().get(0).getPrice());
                holder.mTextPrice1.setText(mList.get(position).getBig().getPrizes().get(0).getCount());
                holder.mTextCount2.setText(mList.get(position).getBig().getPrizes().get(1).getPrice());
                holder.mTextPrice2.setText(mList.get(position).getBig().getPrizes().get(1).getCount());
                holder.mTextCount3.setText(mList.get(position).getBig().getPrizes().get(2).getPrice());
                holder.mTextPrice3.setText(mList.get(position).getBig().getPrizes().get(2).getCount());
                // Visibility is set explicitly even in the fullest variant. A recycled row may
                // have been hidden by an earlier bind, for example by the MEGA branch when its
                // prize list was empty.
                holder.mLayoutPrize4.setVisibility(View.VISIBLE);
                holder.mTextCount4.setText(mList.get(position).getBig().getPrizes().get(3).getPrice());
                holder.mTextPrice4.setText(mList.get(position).getBig().getPrizes().get(3).getCount());
                holder.mLayoutPrize5.setVisibility(View.VISIBLE);
                holder.mTextCount5.setText(mList.get(position).getBig().getPrizes().get(4).getPrice());
                holder.mTextPrice5.setText(mList.get(position).getBig().getPrizes().get(4).getCount());
                holder.mLayoutPrize6.setVisibility(View.VISIBLE);
                holder.mTextCount6.setText(mList.get(position).getBig().getPrizes().get(5).getPrice());
                holder.mTextPrice6.setText(mList.get(position).getBig().getPrizes().get(5).getCount());
                holder.mLayoutCarry.setVisibility(View.VISIBLE);
                // The carry-over shown for the draw is taken from the first prize entry only.
                holder.mTextBigCarry.setText(mList.get(position).getBig().getPrizes().get(0).getCarry());
                holder.mTextTotalSale.setText(mList.get(position).getBig().getTotalSale());
                holder.mTextTotalCount.setText(mList.get(position).getBig().getTotalSaleCount());
                holder.mTextTotalNum.setText(mList.get(position).getBig().getTotalSaleNum());

                // Fills all fourteen match slots, so the BIG detail list must hold at least 14
                // entries.
                for (int i = 0; i < 14; i++){
                    holder.mListDetailHome.get(i).setText(mList.get(position).getBig().getDetails().get(i).getHome());
                    holder.mListDetailScore.get(i).setText(mList.get(position).getBig().getDetails().get(i).getScore());
                    holder.mListDetailAway.get(i).setText(mList.get(position).getBig().getDetails().get(i).getAway());
                    holder.mListDetailResult.get(i).setText(mList.get(position).getBig().getDetails().get(i).getResult());
                }
                // All five optional detail containers are shown, matching the fourteen slots
                // filled above.
                holder.mLayoutDetail10.setVisibility(View.VISIBLE);
                holder.mLayoutDetail11.setVisibility(View.VISIBLE);
                holder.mLayoutDetail12.setVisibility(View.VISIBLE);
                holder.mLayoutDetail13.setVisibility(View.VISIBLE);
                holder.mLayoutDetail14.setVisibility(View.VISIBLE);
                break;
            // Same shape as the BIG case except that prize 6 is hidden. Five prizes and fourteen
            // details are required.
            case BigResultFragment.SELECTED_BIG_100:
                title = "100円 BIG 第"+mList.get(position).getCount()+"回 "+mList.get(position).getDate();
                // Writes the 100円 BIG detail count to the error log under tag "testtt" every time
                // one of these rows is bound.
                Log.e("testtt",""+mList.get(position).getBig100().getDetails().size());
                holder.mTextTitle.setText(title);
                holder.mTextBigResult.setText(mList.get(position).getBig100().getResult());
                holder.mTextCount1.setText(mList.get(position).getBig100().getPrizes().get(0).getPrice());
                holder.mTextPrice1.setText(mList.get(position).getBig100().getPrizes().get(0).getCount());
                holder.mTextCount2.setText(mList.get(position).getBig100().getPrizes().get(1).getPrice());
                holder.mTextPrice2.setText(mList.get(position).getBig100().getPrizes().get(1).getCount());
                holder.mTextCount3.setText(mList.get(position).getBig100().getPrizes().get(2).getPrice());
                holder.mTextPrice3.setText(mList.get(position).getBig100().getPrizes().get(2).getCount());
                holder.mLayoutPrize4.setVisibility(View.VISIBLE);
                holder.mTextCount4.setText(mList.get(position).getBig100().getPrizes().get(3).getPrice());
                holder.mTextPrice4.setText(mList.get(position).getBig100().getPrizes().get(3).getCount());
                holder.mLayoutPrize5.setVisibility(View.VISIBLE);
                holder.mTextCount5.setText(mList.get(position).getBig100().getPrizes().get(4).getPrice());
                holder.mTextPrice5.setText(mList.get(position).getBig100().getPrizes().get(4).getCount());
                // Only five prize rows exist for this variant, so the sixth container is hidden
                // and its text views are left untouched.
                holder.mLayoutPrize6.setVisibility(View.GONE);
                holder.mLayoutCarry.setVisibility(View.VISIBLE);
                holder.mTextBigCarry.setText(mList.get(position).getBig100().getPrizes().get(0).getCarry());
                holder.mTextTotalSale.setText(mList.get(position).getBig100().getTotalSale());
                holder.mTextTotalCount.setText(mList.get(position).getBig100().getTotalSaleCount());
                holder.mTextTotalNum.setText(mList.get(position).getBig100().getTotalSaleNum());

                for (int i = 0; i < 14; i++){
                    holder.mListDetailHome.get(i).setText(mList.get(position).getBig100().getDetails().get(i).getHome());
                    holder.mListDetailScore.get(i).setText(mList.get(position).getBig100().getDetails().get(i).getScore());
                    holder.mListDetailAway.get(i).setText(mList.get(position).getBig100().getDetails().get(i).getAway());
                    holder.mListDetailResult.get(i).setText(mList.get(position).getBig100().getDetails().get(i).getResult());
                }
                holder.mLayoutDetail10.setVisibility(View.VISIBLE);
                holder.mLayoutDetail11.setVisibility(View.VISIBLE);
                holder.mLayoutDetail12.setVisibility(View.VISIBLE);
                holder.mLayoutDetail13.setVisibility(View.VISIBLE);
                holder.mLayoutDetail14.setVisibility(View.VISIBLE);
                break;
            // BIG1000 uses four prize rows, no carry-over and eleven matches. The carry text is
            // not set here because its container is hidden.
            case BigResultFragment.SELECTED_BIG_1000:
                title = "BIG1000 第"+mList.get(position).getCount()+"回 "+mList.get(position).getDate();
                holder.mTextTitle.setText(title);
                holder.mTextBigResult.setText(mList.get(position).getBig1000().getResult());
                holder.mTextCount1.setText(mList.get(position).getBig1000().getPrizes().get(0).getPrice());
                holder.mTextPrice1.setText(mList.get(position).getBig1000().getPrizes().get(0).getCount());
                holder.mTextCount2.setText(mList.get(position).getBig1000().getPrizes().get(1).getPrice());
                holder.mTextPrice2.setText(mList.get(position).getBig1000().getPrizes().get(1).getCount());
                holder.mTextCount3.setText(mList.get(position).getBig1000().getPrizes().get(2).getPrice());
                holder.mTextPrice3.setText(mList.get(position).getBig1000().getPrizes().get(2).getCount());
                holder.mLayoutPrize4.setVisibility(View.VISIBLE);
                holder.mTextCount4.setText(mList.get(position).getBig1000().getPrizes().get(3).getPrice());
                holder.mTextPrice4.setText(mList.get(position).getBig1000().getPrizes().get(3).getCount());
                // Prize rows 5 and 6 and the carry container are hidden. Their text views keep
                // whatever they last held, but nothing is displayed.
                holder.mLayoutPrize5.setVisibility(View.GONE);
                holder.mLayoutPrize6.setVisibility(View.GONE);
                holder.mLayoutCarry.setVisibility(View.GONE);
                holder.mTextTotalSale.setText(mList.get(position).getBig1000().getTotalSale());
                holder.mTextTotalCount.setText(mList.get(position).getBig1000().getTotalSaleCount());
                holder.mTextTotalNum.setText(mList.get(position).getBig1000().getTotalSaleNum());

                // Only eleven slots are filled, so this variant needs at least 11 detail entries.
                // Slots 12 to 14 keep their previous text inside hidden containers.
                for (int i = 0; i < 11; i++){
                    holder.mListDetailHome.get(i).setText(mList.get(position).getBig1000().getDetails().get(i).getHome());
                    holder.mListDetailScore.get(i).setText(mList.get(position).getBig1000().getDetails().get(i).getScore());
                    holder.mListDetailAway.get(i).setText(mList.get(position).getBig1000().getDetails().get(i).getAway());
                    holder.mListDetailResult.get(i).setText(mList.get(position).getBig1000().getDetails().get(i).getResult());
                }
                // Containers 12 to 14 are hidden. Containers 10 and 11 are not touched in this
                // branch, so they keep their inflated or last-set visibility.
                holder.mLayoutDetail12.setVisibility(View.GONE);
                holder.mLayoutDetail13.setVisibility(View.GONE);
                holder.mLayoutDetail14.setVisibility(View.GONE);
                break;
            // BIG mini shows only the first three prize rows and nine matches, so it needs at
            // least 3 prizes and 9 details.
            case BigResultFragment.SELECTED_BIG_MINI:
                title = "BIG mini 第"+mList.get(position).getCount()+"回 "+mList.get(position).getDate();
                holder.mTextTitle.setText(title);
                holder.mTextBigResult.setText(mList.get(position).getBigMini().getResult());
                holder.mTextCount1.setText(mList.get(position).getBigMini().getPrizes().get(0).getPrice());
                holder.mTextPrice1.setText(mList.get(position).getBigMini().getPrizes().get(0).getCount());
                holder.mTextCount2.setText(mList.get(position).getBigMini().getPrizes().get(1).getPrice());
                holder.mTextPrice2.setText(mList.get(position).getBigMini().getPrizes().get(1).getCount());
                holder.mTextCount3.setText(mList.get(position).getBigMini().getPrizes().get(2).getPrice());
                holder.mTextPrice3.setText(mList.get(position).getBigMini().getPrizes().get(2).getCount());
                // Every optional prize container and the carry container are hidden, leaving just
                // prizes 1 to 3 and the totals visible.
                holder.mLayoutPrize4.setVisibility(View.GONE);
                holder.mLayoutPrize5.setVisibility(View.GONE);
                holder.mLayoutPrize6.setVisibility(View.GONE);
                holder.mLayoutCarry.setVisibility(View.GONE);
                holder.mTextTotalSale.setText(mList.get(position).getBigMini().getTotalSale());
                holder.mTextTotalCount.setText(mList.get(position).getBigMini().getTotalSaleCount());
                holder.mTextTotalNum.setText(mList.get(position).getBigMini().getTotalSaleNum());

                // Nine slots are filled. Slots 10 to 14 are covered by hiding their containers
                // just below.
                for (int i = 0; i < 9; i++){
                    holder.mListDetailHome.get(i).setText(mList.get(position).getBigMini().getDetails().get(i).getHome());
                    holder.mListDetailScore.get(i).setText(mList.get(position).getBigMini().getDetails().get(i).getScore());
                    holder.mListDetailAway.get(i).setText(mList.get(position).getBigMini().getDetails().get(i).getAway());
                    holder.mListDetailResult.get(i).setText(mList.get(position).getBigMini().getDetails().get(i).getResult());
                }
                // All five optional detail containers are hidden, covering slots 10 to 14 that
                // this variant leaves unfilled.
                holder.mLayoutDetail10.setVisibility(View.GONE);
                holder.mLayoutDetail11.setVisibility(View.GONE);
                holder.mLayoutDetail12.setVisibility(View.GONE);
                holder.mLayoutDetail13.setVisibility(View.GONE);
                holder.mLayoutDetail14.setVisibility(View.GONE);
                break;
            // MEGA BIG is the only variant that checks its data before binding, because an entry
            // may carry no MEGA prizes at all.
            case BigResultFragment.SELECTED_BIG_MEGA:
                // With an empty prize list nothing is bound, and the row's text views keep the
                // values from whichever entry last used this view.
                if (mList.get(position).getBigMega().getPrizes().size() == 0) {
                    holder.mLayoutDetail10.setVisibility(View.GONE);
                    holder.mLayoutDetail11.setVisibility(View.GONE);
                    holder.mLayoutDetail12.setVisibility(View.GONE);
                    holder.mLayoutDetail13.setVisibility(View.GONE);
                    holder.mLayoutDetail14.setVisibility(View.GONE);
                    // The whole row view is hidden instead of showing stale data from the recycled
                    // holder.
                    convertView.setVisibility(View.GONE);
                } else {
                    // Restoring visibility is required because this view may have been hidden by
                    // the empty-prize branch for another position.
                    convertView.setVisibility(View.VISIBLE);
                    title = "MEGA BIG 第"+mList.get(position).getCount()+"回 "+mList.get(position).getDate();
                    holder.mTextTitle.setText(title);
                    holder.mTextBigResult.setText(mList.get(position).getBigMega().getResult());
                    holder.mTextCount1.setText(mList.get(position).getBigMega().getPrizes().get(0).getPrice());
                    holder.mTextPrice1.setText(mList.get(position).getBigMega().getPrizes().get(0).getCount());
                    holder.mTextCount2.setText(mList.get(position).getBigMega().getPrizes().get(1).getPrice());
                    holder.mTextPrice2.setText(mList.get(position).getBigMega().getPrizes().get(1).getCount());
                    holder.mTextCount3.setText(mList.get(position).getBigMega().getPrizes().get(2).getPrice());
                    holder.mTextPrice3.setText(mList.get(position).getBigMega().getPrizes().get(2).getCount());
                    holder.mLayoutPrize4.setVisibility(View.VISIBLE);
                    holder.mTextCount4.setText(mList.get(position).getBigMega().getPrizes().get(3).getPrice());
                    holder.mTextPrice4.setText(mList.get(position).getBigMega().getPrizes().get(3).getCount());
                    holder.mLayoutPrize5.setVisibility(View.VISIBLE);
                    holder.mTextCount5.setText(mList.get(position).getBigMega().getPrizes().get(4).getPrice());
                    holder.mTextPrice5.setText(mList.get(position).getBigMega().getPrizes().get(4).getCount());
                    holder.mLayoutPrize6.setVisibility(View.VISIBLE);
                    holder.mTextCount6.setText(mList.get(position).getBigMega().getPrizes().get(5).getPrice());
                    holder.mTextPrice6.setText(mList.get(position).getBigMega().getPrizes().get(5).getCount());
                    holder.mLayoutCarry.setVisibility(View.VISIBLE);
                    holder.mTextBigCarry.setText(mList.get(position).getBigMega().getPrizes().get(0).getCarry());
                    holder.mTextTotalSale.setText(mList.get(position).getBigMega().getTotalSale());
                    holder.mTextTotalCount.setText(mList.get(position).getBigMega().getTotalSaleCount());
                    holder.mTextTotalNum.setText(mList.get(position).getBigMega().getTotalSaleNum());

                    // Twelve slots are filled, so MEGA entries need at least 12 details alongside
                    // the six prizes read above.
                    for (int i = 0; i < 12; i++) {
                        holder.mListDetailHome.get(i).setText(mList.get(position).getBigMega().getDetails().get(i).getHome());
                        holder.mListDetailScore.get(i).setText(mList.get(position).getBigMega().getDetails().get(i).getScore());
                        holder.mListDetailAway.get(i).setText(mList.get(position).getBigMega().getDetails().get(i).getAway());
                        holder.mListDetailResult.get(i).setText(mList.get(position).getBigMega().getDetails().get(i).getResult());
                    }
                    // Containers 10 to 12 are shown to match the twelve filled slots, and 13 to 14
                    // are hidden.
                    holder.mLayoutDetail10.setVisibility(View.VISIBLE);
                    holder.mLayoutDetail11.setVisibility(View.VISIBLE);
                    holder.mLayoutDetail12.setVisibility(View.VISIBLE);
                    holder.mLayoutDetail13.setVisibility(View.GONE);
                    holder.mLayoutDetail14.setVisibility(View.GONE);
                }
                break;
        }

        // The same view object passed in, or the newly inflated one, is returned with its holder
        // still attached as the tag.
        return convertView;
    }

    /**
     * Caches every child view that getView writes to, so rebinding a recycled row needs no
     * findViewById calls. One instance lives in each inflated row's tag.
     */
    private static class ViewHolder {
        private TextView mTextTitle;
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
         * Each list holds fourteen views in match order, one per slot, filled in parallel by the
         * inflate loop in getView.
         */
        private List<TextView> mListDetailHome;
        private List<TextView> mListDetailScore;
        private List<TextView> mListDetailAway;
        private List<TextView> mListDetailResult;

    }
}
