/*
 * Binds a list of lottery result rounds to list rows, filling each row from one of four result
 * variants chosen when the adapter is built. Each row's views are looked up once when the row is
 * first inflated, cached in a holder stored as the row's tag, and then rewritten on every bind.
 * Since rows are recycled across positions, each branch resets the text or visibility of the views
 * it uses, so a reused row does not keep another item's values. The variant decides how many prize
 * blocks and detail rows are filled: 3 and 13, 1 and 5, or 2 and 6.
 */
package com.ai.big_toto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are built from row_toto_result, and each row renders a single TotoResultAll using the
 * variant chosen by the selected code.
 */
public class TotoHistoryAdapter extends ArrayAdapter<TotoResultAll> {
    /**
     * Used to get the inflater service and to resolve detail view ids by name at inflation time.
     */
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * The same list passed to the superclass; getView reads items from it by position.
     */
    private List<TotoResultAll> mList;
    /**
     * Chooses which variant of each TotoResultAll is shown; the constructor always overwrites this
     * default, and only the four codes matched in getView render anything.
     */
    private int mSelected = TotoResultFragment.SELECTED_TOTO;

    /**
     * The selected code applies to every row for the adapter's lifetime, since nothing here
     * changes it later.
     */
    public TotoHistoryAdapter(Context context, List<TotoResultAll> list, int selected) {
        super(context, R.layout.row_big_result, list);
        this.mContext = context;
        this.mList = list;
        this.mLayoutInflater = (LayoutInflater) this.mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        mSelected = selected;
    }

    /**
     * Returns the recycled or newly inflated row after filling it from the item at this position;
     * the switch on mSelected picks which TotoResult of the item feeds the row and how many prize
     * and detail views are used.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        String title;
        // Expensive view lookups happen only here, on first inflation; recycled rows reuse the
        // cached references from their tag.
        if (convertView == null) {
            convertView = this.mLayoutInflater.inflate(R.layout.row_toto_result, null);
            holder = new ViewHolder();
            holder.mTextTitle = (TextView) convertView.findViewById(R.id.text_title);
            holder.mTextCount1 = (TextView) convertView.findViewById(R.id.text_big_count);
            holder.mTextPrice1 = (TextView) convertView.findViewById(R.id.text_big_price);
            holder.mTextCount2 = (TextView) convertView.findViewById(R.id.text_big_count2);
            holder.mTextPrice2 = (TextView) convertView.findViewById(R.id.text_big_price2);
            holder.mTextCount3 = (TextView) convertView.findViewById(R.id.text_big_count3);
            holder.mTextPrice3 = (TextView) convertView.findViewById(R.id.text_big_price3);
            holder.mLayoutPrize2 = (LinearLayout) convertView.findViewById(R.id.layout_prize2);
            holder.mLayoutPrize3 = (LinearLayout) convertView.findViewById(R.id.layout_prize3);
            holder.mTextBigCarry = (TextView) convertView.findViewById(R.id.text_big_carry);
            holder.mLayoutDetail6 = (LinearLayout) convertView.findViewById(R.id.layout_detail6);
            holder.mLayoutDetail7 = (LinearLayout) convertView.findViewById(R.id.layout_detail7);
            holder.mLayoutDetail8 = (LinearLayout) convertView.findViewById(R.id.layout_detail8);
            holder.mLayoutDetail9 = (LinearLayout) convertView.findViewById(R.id.layout_detail9);
            holder.mLayoutDetail10 = (LinearLayout) convertView.findViewById(R.id.layout_detail10);
            holder.mLayoutDetail11 = (LinearLayout) convertView.findViewById(R.id.layout_detail11);
            holder.mLayoutDetail12 = (LinearLayout) convertView.findViewById(R.id.layout_detail12);
            holder.mLayoutDetail13 = (LinearLayout) convertView.findViewById(R.id.layout_detail13);
            // Six parallel lists hold one view per detail row and column, so index i in each list
            // belongs to detail row i + 1.
            holder.mListDetailDate = new ArrayList<>();
            holder.mListDetailPlace = new ArrayList<>();
            holder.mListDetailHome = new ArrayList<>();
            holder.mListDetailScore = new ArrayList<>();
            holder.mListDetailAway = new ArrayList<>();
            holder.mListDetailResult = new ArrayList<>();
            // Ids are resolved by name, so the layout must define text_big_detail1_date through
            // text_big_detail13_result; for i = 0 the names are text_big_detail1_date,
            // text_big_detail1_place, and so on.
            for (int i = 0; i < 13; i++) {
                holder.mListDetailDate.add((TextView) convertView.findViewById(this.mContext.getResources().getIdentifier("text_big_detail" + (i + 1) + "_date", "id", this.mContext.getPackageName())));
                holder.mListDetailPlace.add((TextView) convertView.findViewById(this.mContext.getResources().getIdentifier("text_big_detail" + (i + 1) + "_place", "id", this.mContext.getPackageName())));
                holder.mListDetailHome.add((TextView) convertView.findViewById(this.mContext.getResources().getIdentifier("text_big_detail" + (i + 1) + "_home", "id", this.mContext.getPackageName())));
                holder.mListDetailScore.add((TextView) convertView.findViewById(this.mContext.getResources().getIdentifier("text_big_detail" + (i + 1) + "_score", "id", this.mContext.getPackageName())));
                holder.mListDetailAway.add((TextView) convertView.findViewById(this.mContext.getResources().getIdentifier("text_big_detail" + (i + 1) + "_away", "id", this.mContext.getPackageName())));
                holder.mListDetailResult.add((TextView) convertView.findViewById(this.mContext.getResources().getIdentifier("text_big_detail" + (i + 1) + "_result", "id", this.mContext.getPackageName())));
            }
            // Storing the holder on the row lets the else branch recover it with no further
            // lookups.
            convertView.setTag(holder);
        } else {
            // A recycled row still shows whatever its last bind left, which is why each case below
            // rewrites its views.
            holder = (ViewHolder) convertView.getTag();
        }
        TotoResultAll item = this.mList.get(position);
        switch (this.mSelected) {
            case TotoResultFragment.SELECTED_TOTO:
                // An empty prize list is shown as a blank row; any non-empty list must hold at
                // least 3 prizes and 13 details, or the get calls below throw
                // IndexOutOfBoundsException.
                if (item.getToto().getPrizes().size() == 0) {
                    holder.mTextTitle.setText("");
                    holder.mTextCount1.setText("");
                    holder.mTextPrice1.setText("");
                    // Visibility is restored here because a recycled row may last have been bound
                    // in a mode that hid these prize blocks.
                    holder.mLayoutPrize2.setVisibility(View.VISIBLE);
                    holder.mTextCount2.setText("");
                    holder.mTextPrice2.setText("");
                    holder.mLayoutPrize3.setVisibility(View.VISIBLE);
                    holder.mTextCount3.setText("");
                    holder.mTextPrice3.setText("");
                    holder.mTextBigCarry.setText("");
                    for (int i = 0; i < 13; i++) {
                        holder.mListDetailDate.get(i).setText("");
                        holder.mListDetailPlace.get(i).setText("");
                        holder.mListDetailHome.get(i).setText("");
                        holder.mListDetailScore.get(i).setText("");
                        holder.mListDetailAway.get(i).setText("");
                        holder.mListDetailResult.get(i).setText("");
                    }
                } else {
                    // For example, a count of 1050 gives "toto 第1050回 " with a trailing space.
                    title = "toto 第" + item.getCount() + "回 ";

                    holder.mTextTitle.setText(title);

                    // Prizes are read by index 0, 1 and 2, one per prize block; the text for the
                    // count and price views is taken from getPrice and getCount respectively.
                    holder.mTextCount1.setText(item.getToto().getPrizes().get(0).getPrice());
                    holder.mTextPrice1.setText(item.getToto().getPrizes().get(0).getCount());
                    holder.mLayoutPrize2.setVisibility(View.VISIBLE);
                    holder.mTextCount2.setText(item.getToto().getPrizes().get(1).getPrice());
                    holder.mTextPrice2.setText(item.getToto().getPrizes().get(1).getCount());
                    holder.mLayoutPrize3.setVisibility(View.VISIBLE);
                    holder.mTextCount3.setText(item.getToto().getPrizes().get(2).getPrice());
                    holder.mTextPrice3.setText(item.getToto().getPrizes().get(2).getCount());
                    // The carry text shown for the whole row is taken from the first prize only.
                    holder.mTextBigCarry.setText(item.getToto().getPrizes().get(0).getCarry());
                    // All 13 detail rows are filled, so details must have at least 13 entries.
                    for (int i = 0; i < 13; i++) {
                        holder.mListDetailDate.get(i).setText(item.getToto().getDetails().get(i).getDate());
                        holder.mListDetailPlace.get(i).setText(item.getToto().getDetails().get(i).getPlace());
                        holder.mListDetailHome.get(i).setText(item.getToto().getDetails().get(i).getHome());
                        holder.mListDetailScore.get(i).setText(item.getToto().getDetails().get(i).getScore());
                        holder.mListDetailAway.get(i).setText(item.getToto().getDetails().get(i).getAway());
                        holder.mListDetailResult.get(i).setText(item.getToto().getDetails().get(i).getResult());
                    }
                    // All detail containers from 6 to 13 are shown, since another mode may have
                    // hidden them on a recycled row.
                    holder.mLayoutDetail6.setVisibility(View.VISIBLE);
                    holder.mLayoutDetail7.setVisibility(View.VISIBLE);
                    holder.mLayoutDetail8.setVisibility(View.VISIBLE);
                    holder.mLayoutDetail9.setVisibility(View.VISIBLE);
                    holder.mLayoutDetail10.setVisibility(View.VISIBLE);
                    holder.mLayoutDetail11.setVisibility(View.VISIBLE);
                    holder.mLayoutDetail12.setVisibility(View.VISIBLE);
                    holder.mLayoutDetail13.setVisibility(View.VISIBLE);
                }
                // Each case returns directly, so no case falls through into the next.
                return convertView;
            // This mode uses one prize block and five detail rows; the second and third prize
            // blocks are hidden rather than cleared.
            case TotoResultFragment.SELECTED_MINI_TOTO_A:
                if (item.getMiniTotoA().getPrizes().size() == 0) {
                    holder.mTextTitle.setText("");
                    holder.mTextCount1.setText("");
                    holder.mTextPrice1.setText("");
                    holder.mLayoutPrize2.setVisibility(View.GONE);
                    holder.mLayoutPrize3.setVisibility(View.GONE);
                    holder.mTextBigCarry.setText("");
                    // Only the first five detail rows are cleared; the others keep their text, and
                    // the containers for rows 6 to 13 are not touched in this blank case.
                    for (int i = 0; i < 5; i++) {
                        holder.mListDetailDate.get(i).setText("");
                        holder.mListDetailPlace.get(i).setText("");
                        holder.mListDetailHome.get(i).setText("");
                        holder.mListDetailScore.get(i).setText("");
                        holder.mListDetailAway.get(i).setText("");
                        holder.mListDetailResult.get(i).setText("");
                    }
                } else {
                    // For example, a count of 300 gives "mini toto-A組 第300回 ".
                    title = "mini toto-A組 第" + item.getCount() + "回 ";

                    holder.mTextTitle.setText(title);

                    // Only the first prize is read, so a non-empty prize list needs just one
                    // entry, while details need at least five.
                    holder.mTextCount1.setText(item.getMiniTotoA().getPrizes().get(0).getPrice());
                    holder.mTextPrice1.setText(item.getMiniTotoA().getPrizes().get(0).getCount());
                    holder.mLayoutPrize2.setVisibility(View.GONE);
                    holder.mLayoutPrize3.setVisibility(View.GONE);
                    holder.mTextBigCarry.setText(item.getMiniTotoA().getPrizes().get(0).getCarry());
                    for (int i = 0; i < 5; i++) {
                        holder.mListDetailDate.get(i).setText(item.getMiniTotoA().getDetails().get(i).getDate());
                        holder.mListDetailPlace.get(i).setText(item.getMiniTotoA().getDetails().get(i).getPlace());
                        holder.mListDetailHome.get(i).setText(item.getMiniTotoA().getDetails().get(i).getHome());
                        holder.mListDetailScore.get(i).setText(item.getMiniTotoA().getDetails().get(i).getScore());
                        holder.mListDetailAway.get(i).setText(item.getMiniTotoA().getDetails().get(i).getAway());
                        holder.mListDetailResult.get(i).setText(item.getMiniTotoA().getDetails().get(i).getResult());
                    }
                    // Detail containers 6 to 13 are hidden so that only the five filled rows
                    // appear.
                    holder.mLayoutDetail6.setVisibility(View.GONE);
                    holder.mLayoutDetail7.setVisibility(View.GONE);
                    holder.mLayoutDetail8.setVisibility(View.GONE);
                    holder.mLayoutDetail9.setVisibility(View.GONE);
                    holder.mLayoutDetail10.setVisibility(View.GONE);
                    holder.mLayoutDetail11.setVisibility(View.GONE);
                    holder.mLayoutDetail12.setVisibility(View.GONE);
                    holder.mLayoutDetail13.setVisibility(View.GONE);
                }
                return convertView;
            // Same handling as the previous mode, but reading the item's B result and using its
            // own title prefix.
            case TotoResultFragment.SELECTED_MINI_TOTO_B:
                if (item.getMiniTotoB().getPrizes().size() == 0) {
                    holder.mTextTitle.setText("");
                    holder.mTextCount1.setText("");
                    holder.mTextPrice1.setText("");
                    holder.mLayoutPrize2.setVisibility(View.GONE);
                    holder.mLayoutPrize3.setVisibility(View.GONE);
                    holder.mTextBigCarry.setText("");
                    for (int i = 0; i < 5; i++) {
                        holder.mListDetailDate.get(i).setText("");
                        holder.mListDetailPlace.get(i).setText("");
                        holder.mListDetailHome.get(i).setText("");
                        holder.mListDetailScore.get(i).setText("");
                        holder.mListDetailAway.get(i).setText("");
                        holder.mListDetailResult.get(i).setText("");
                    }
                } else {
                    // For example, a count of 300 gives "mini toto-B組 第300回 ".
                    title = "mini toto-B組 第" + item.getCount() + "回 ";

                    holder.mTextTitle.setText(title);

                    holder.mTextCount1.setText(item.getMiniTotoB().getPrizes().get(0).getPrice());
                    holder.mTextPrice1.setText(item.getMiniTotoB().getPrizes().get(0).getCount());
                    holder.mLayoutPrize2.setVisibility(View.GONE);
                    holder.mLayoutPrize3.setVisibility(View.GONE);
                    holder.mTextBigCarry.setText(item.getMiniTotoB().getPrizes().get(0).getCarry());
                    for (int i = 0; i < 5; i++) {
                        holder.mListDetailDate.get(i).setText(item.getMiniTotoB().getDetails().get(i).getDate());
                        holder.mListDetailPlace.get(i).setText(item.getMiniTotoB().getDetails().get(i).getPlace());
                        holder.mListDetailHome.get(i).setText(item.getMiniTotoB().getDetails().get(i).getHome());
                        holder.mListDetailScore.get(i).setText(item.getMiniTotoB().getDetails().get(i).getScore());
                        holder.mListDetailAway.get(i).setText(item.getMiniTotoB().getDetails().get(i).getAway());
                        holder.mListDetailResult.get(i).setText(item.getMiniTotoB().getDetails().get(i).getResult());
                    }
                    holder.mLayoutDetail6.setVisibility(View.GONE);
                    holder.mLayoutDetail7.setVisibility(View.GONE);
                    holder.mLayoutDetail8.setVisibility(View.GONE);
                    holder.mLayoutDetail9.setVisibility(View.GONE);
                    holder.mLayoutDetail10.setVisibility(View.GONE);
                    holder.mLayoutDetail11.setVisibility(View.GONE);
                    holder.mLayoutDetail12.setVisibility(View.GONE);
                    holder.mLayoutDetail13.setVisibility(View.GONE);
                }
                return convertView;
            // This mode uses two prize blocks and six detail rows; a non-empty prize list needs
            // two entries and details need six.
            case TotoResultFragment.SELECTED_TOTO_GOAL_3:
                if (item.getTotoGoal3().getPrizes().size() == 0) {
                    holder.mTextTitle.setText("");
                    holder.mTextCount1.setText("");
                    holder.mTextPrice1.setText("");
                    holder.mTextCount2.setText("");
                    holder.mTextPrice2.setText("");
                    // The second prize block is shown and the third hidden, so the row shows
                    // exactly two blocks whether it is blank or filled.
                    holder.mLayoutPrize2.setVisibility(View.VISIBLE);
                    holder.mLayoutPrize3.setVisibility(View.GONE);
                    holder.mTextBigCarry.setText("");
                    // Six detail rows are cleared or filled, one more than the mini modes, which
                    // is why container 6 stays visible below.
                    for (int i = 0; i < 6; i++) {
                        holder.mListDetailDate.get(i).setText("");
                        holder.mListDetailPlace.get(i).setText("");
                        holder.mListDetailHome.get(i).setText("");
                        holder.mListDetailScore.get(i).setText("");
                        holder.mListDetailAway.get(i).setText("");
                        holder.mListDetailResult.get(i).setText("");
                    }
                } else {
                    title = "toto GOAL3 第" + item.getCount() + "回 ";

                    holder.mTextTitle.setText(title);

                    holder.mTextCount1.setText(item.getTotoGoal3().getPrizes().get(0).getPrice());
                    holder.mTextPrice1.setText(item.getTotoGoal3().getPrizes().get(0).getCount());
                    holder.mTextCount2.setText(item.getTotoGoal3().getPrizes().get(1).getPrice());
                    holder.mTextPrice2.setText(item.getTotoGoal3().getPrizes().get(1).getCount());
                    holder.mLayoutPrize2.setVisibility(View.VISIBLE);
                    holder.mLayoutPrize3.setVisibility(View.GONE);
                    holder.mTextBigCarry.setText(item.getTotoGoal3().getPrizes().get(0).getCarry());
                    for (int i = 0; i < 6; i++) {
                        holder.mListDetailDate.get(i).setText(item.getTotoGoal3().getDetails().get(i).getDate());
                        holder.mListDetailPlace.get(i).setText(item.getTotoGoal3().getDetails().get(i).getPlace());
                        holder.mListDetailHome.get(i).setText(item.getTotoGoal3().getDetails().get(i).getHome());
                        holder.mListDetailScore.get(i).setText(item.getTotoGoal3().getDetails().get(i).getScore());
                        holder.mListDetailAway.get(i).setText(item.getTotoGoal3().getDetails().get(i).getAway());
                        holder.mListDetailResult.get(i).setText(item.getTotoGoal3().getDetails().get(i).getResult());
                    }
                    // Container 6 is shown and 7 to 13 hidden, matching the six filled detail
                    // rows.
                    holder.mLayoutDetail6.setVisibility(View.VISIBLE);
                    holder.mLayoutDetail7.setVisibility(View.GONE);
                    holder.mLayoutDetail8.setVisibility(View.GONE);
                    holder.mLayoutDetail9.setVisibility(View.GONE);
                    holder.mLayoutDetail10.setVisibility(View.GONE);
                    holder.mLayoutDetail11.setVisibility(View.GONE);
                    holder.mLayoutDetail12.setVisibility(View.GONE);
                    holder.mLayoutDetail13.setVisibility(View.GONE);
                }
                return convertView;
            // Any other selected code returns the row without binding, so it shows a blank
            // inflated layout or a recycled row's old contents.
            default:
                return convertView;
        }
    }

    /**
     * Caches one row's views so binding needs no findViewById calls; it lives only as the row's
     * tag.
     */
    private static class ViewHolder {
        private TextView mTextTitle;
        private TextView mTextCount1;
        private TextView mTextPrice1;
        private LinearLayout mLayoutPrize2;
        private TextView mTextCount2;
        private TextView mTextPrice2;
        private LinearLayout mLayoutPrize3;
        private TextView mTextCount3;
        private TextView mTextPrice3;
        private TextView mTextBigCarry;
        /**
         * Each list holds 13 views in detail-row order, filled once at inflation and never
         * resized.
         */
        private List<TextView> mListDetailDate;
        private List<TextView> mListDetailPlace;
        private List<TextView> mListDetailHome;
        private List<TextView> mListDetailScore;
        private List<TextView> mListDetailAway;
        private List<TextView> mListDetailResult;
        /**
         * Containers for detail rows 6 to 13, toggled as a group so that each mode shows only as
         * many rows as it fills.
         */
        private LinearLayout mLayoutDetail6;
        private LinearLayout mLayoutDetail7;
        private LinearLayout mLayoutDetail8;
        private LinearLayout mLayoutDetail9;
        private LinearLayout mLayoutDetail10;
        private LinearLayout mLayoutDetail11;
        private LinearLayout mLayoutDetail12;
        private LinearLayout mLayoutDetail13;
    }
}
