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

public class BigHistoryAdapter extends ArrayAdapter<BigResultAll>{

    private Context mContext;
    private List<BigResultAll> mList;
    private LayoutInflater mLayoutInflater;
    private int mSelected = 1;

    public BigHistoryAdapter(Context context, List<BigResultAll> objects, int TABCODE) {
        super(context, R.layout.row_big_result, objects);
        mContext = context;
        mList = objects;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mSelected = TABCODE;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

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
            viewHolder.mLayoutPrize4 = (LinearLayout) convertView.findViewById(R.id.layout_prize4);
            viewHolder.mLayoutPrize5 = (LinearLayout) convertView.findViewById(R.id.layout_prize5);
            viewHolder.mLayoutPrize6 = (LinearLayout) convertView.findViewById(R.id.layout_prize6);
            viewHolder.mLayoutCarry = (LinearLayout) convertView.findViewById(R.id.layout_carry);
            viewHolder.mLayoutDetail10 = (LinearLayout) convertView.findViewById(R.id.layout_detail10);
            viewHolder.mLayoutDetail11 = (LinearLayout) convertView.findViewById(R.id.layout_detail11);
            viewHolder.mLayoutDetail12 = (LinearLayout) convertView.findViewById(R.id.layout_detail12);
            viewHolder.mLayoutDetail13 = (LinearLayout) convertView.findViewById(R.id.layout_detail13);
            viewHolder.mLayoutDetail14 = (LinearLayout) convertView.findViewById(R.id.layout_detail14);

            viewHolder.mListDetailHome = new ArrayList<>();
            viewHolder.mListDetailScore = new ArrayList<>();
            viewHolder.mListDetailAway = new ArrayList<>();
            viewHolder.mListDetailResult = new ArrayList<>();
            // Detail rows are looked up by generated id names text_big_detail1_home .. text_big_detail14_result
            for(int i = 0; i < 14; i++) {
                TextView textView = (TextView) convertView.findViewById(mContext.getResources().getIdentifier("text_big_detail" + (i + 1) + "_home", "id", mContext.getPackageName()));
                viewHolder.mListDetailHome.add(textView);
                textView = (TextView) convertView.findViewById(mContext.getResources().getIdentifier("text_big_detail" + (i + 1) + "_score", "id", mContext.getPackageName()));
                viewHolder.mListDetailScore.add(textView);
                textView = (TextView) convertView.findViewById(mContext.getResources().getIdentifier("text_big_detail" + (i + 1) + "_away", "id", mContext.getPackageName()));
                viewHolder.mListDetailAway.add(textView);
                textView = (TextView) convertView.findViewById(mContext.getResources().getIdentifier("text_big_detail" + (i + 1) + "_result", "id", mContext.getPackageName()));
                viewHolder.mListDetailResult.add(textView);
            }

            convertView.setTag(viewHolder);
        }
        final ViewHolder holder = (ViewHolder) convertView.getTag();
        switch (mSelected) {
            case 1:
                String mBigStr = "BIG 第"+mList.get(position).realmGet$count()+"回 "+mList.get(position).realmGet$date();
                holder.mTextTitle.setText(mBigStr);
                holder.mTextBigResult.setText(mList.get(position).realmGet$big().realmGet$result());
                holder.mTextCount1.setText(mList.get(position).realmGet$big().realmGet$prizes().get(0).realmGet$price());
                holder.mTextPrice1.setText(mList.get(position).realmGet$big().realmGet$prizes().get(0).realmGet$count());
                holder.mTextCount2.setText(mList.get(position).realmGet$big().realmGet$prizes().get(1).realmGet$price());
                holder.mTextPrice2.setText(mList.get(position).realmGet$big().realmGet$prizes().get(1).realmGet$count());
                holder.mTextCount3.setText(mList.get(position).realmGet$big().realmGet$prizes().get(2).realmGet$price());
                holder.mTextPrice3.setText(mList.get(position).realmGet$big().realmGet$prizes().get(2).realmGet$count());
                holder.mLayoutPrize4.setVisibility(View.VISIBLE);
                holder.mTextCount4.setText(mList.get(position).realmGet$big().realmGet$prizes().get(3).realmGet$price());
                holder.mTextPrice4.setText(mList.get(position).realmGet$big().realmGet$prizes().get(3).realmGet$count());
                holder.mLayoutPrize5.setVisibility(View.VISIBLE);
                holder.mTextCount5.setText(mList.get(position).realmGet$big().realmGet$prizes().get(4).realmGet$price());
                holder.mTextPrice5.setText(mList.get(position).realmGet$big().realmGet$prizes().get(4).realmGet$count());
                holder.mLayoutPrize6.setVisibility(View.VISIBLE);
                holder.mTextCount6.setText(mList.get(position).realmGet$big().realmGet$prizes().get(5).realmGet$price());
                holder.mTextPrice6.setText(mList.get(position).realmGet$big().realmGet$prizes().get(5).realmGet$count());
                holder.mLayoutCarry.setVisibility(View.VISIBLE);
                holder.mTextBigCarry.setText(mList.get(position).realmGet$big().realmGet$prizes().get(0).realmGet$carry());
                holder.mTextTotalSale.setText(mList.get(position).realmGet$big().realmGet$totalSale());
                holder.mTextTotalCount.setText(mList.get(position).realmGet$big().realmGet$totalSaleCount());
                holder.mTextTotalNum.setText(mList.get(position).realmGet$big().realmGet$totalSaleNum());

                for (int i = 0; i < 14; i++){
                    holder.mListDetailHome.get(i).setText(mList.get(position).realmGet$big().realmGet$details().get(i).realmGet$home());
                    holder.mListDetailScore.get(i).setText(mList.get(position).realmGet$big().realmGet$details().get(i).realmGet$score());
                    holder.mListDetailAway.get(i).setText(mList.get(position).realmGet$big().realmGet$details().get(i).realmGet$away());
                    holder.mListDetailResult.get(i).setText(mList.get(position).realmGet$big().realmGet$details().get(i).realmGet$result());
                }
                holder.mLayoutDetail10.setVisibility(View.VISIBLE);
                holder.mLayoutDetail11.setVisibility(View.VISIBLE);
                holder.mLayoutDetail12.setVisibility(View.VISIBLE);
                holder.mLayoutDetail13.setVisibility(View.VISIBLE);
                holder.mLayoutDetail14.setVisibility(View.VISIBLE);
                break;
            case 2:
                mBigStr = "100円 BIG 第"+mList.get(position).realmGet$count()+"回 "+mList.get(position).realmGet$date();
                Log.e("testtt",""+mList.get(position).realmGet$big100().realmGet$details().size());
                holder.mTextTitle.setText(mBigStr);
                holder.mTextBigResult.setText(mList.get(position).realmGet$big100().realmGet$result());
                holder.mTextCount1.setText(mList.get(position).realmGet$big100().realmGet$prizes().get(0).realmGet$price());
                holder.mTextPrice1.setText(mList.get(position).realmGet$big100().realmGet$prizes().get(0).realmGet$count());
                holder.mTextCount2.setText(mList.get(position).realmGet$big100().realmGet$prizes().get(1).realmGet$price());
                holder.mTextPrice2.setText(mList.get(position).realmGet$big100().realmGet$prizes().get(1).realmGet$count());
                holder.mTextCount3.setText(mList.get(position).realmGet$big100().realmGet$prizes().get(2).realmGet$price());
                holder.mTextPrice3.setText(mList.get(position).realmGet$big100().realmGet$prizes().get(2).realmGet$count());
                holder.mLayoutPrize4.setVisibility(View.VISIBLE);
                holder.mTextCount4.setText(mList.get(position).realmGet$big100().realmGet$prizes().get(3).realmGet$price());
                holder.mTextPrice4.setText(mList.get(position).realmGet$big100().realmGet$prizes().get(3).realmGet$count());
                holder.mLayoutPrize5.setVisibility(View.VISIBLE);
                holder.mTextCount5.setText(mList.get(position).realmGet$big100().realmGet$prizes().get(4).realmGet$price());
                holder.mTextPrice5.setText(mList.get(position).realmGet$big100().realmGet$prizes().get(4).realmGet$count());
                holder.mLayoutPrize6.setVisibility(View.GONE);
                holder.mLayoutCarry.setVisibility(View.VISIBLE);
                holder.mTextBigCarry.setText(mList.get(position).realmGet$big100().realmGet$prizes().get(0).realmGet$carry());
                holder.mTextTotalSale.setText(mList.get(position).realmGet$big100().realmGet$totalSale());
                holder.mTextTotalCount.setText(mList.get(position).realmGet$big100().realmGet$totalSaleCount());
                holder.mTextTotalNum.setText(mList.get(position).realmGet$big100().realmGet$totalSaleNum());

                for (int i = 0; i < 14; i++){
                    holder.mListDetailHome.get(i).setText(mList.get(position).realmGet$big100().realmGet$details().get(i).realmGet$home());
                    holder.mListDetailScore.get(i).setText(mList.get(position).realmGet$big100().realmGet$details().get(i).realmGet$score());
                    holder.mListDetailAway.get(i).setText(mList.get(position).realmGet$big100().realmGet$details().get(i).realmGet$away());
                    holder.mListDetailResult.get(i).setText(mList.get(position).realmGet$big100().realmGet$details().get(i).realmGet$result());
                }
                holder.mLayoutDetail10.setVisibility(View.VISIBLE);
                holder.mLayoutDetail11.setVisibility(View.VISIBLE);
                holder.mLayoutDetail12.setVisibility(View.VISIBLE);
                holder.mLayoutDetail13.setVisibility(View.VISIBLE);
                holder.mLayoutDetail14.setVisibility(View.VISIBLE);
                break;
            case 3:
                mBigStr = "BIG1000 第"+mList.get(position).realmGet$count()+"回 "+mList.get(position).realmGet$date();
                holder.mTextTitle.setText(mBigStr);
                holder.mTextBigResult.setText(mList.get(position).realmGet$big1000().realmGet$result());
                holder.mTextCount1.setText(mList.get(position).realmGet$big1000().realmGet$prizes().get(0).realmGet$price());
                holder.mTextPrice1.setText(mList.get(position).realmGet$big1000().realmGet$prizes().get(0).realmGet$count());
                holder.mTextCount2.setText(mList.get(position).realmGet$big1000().realmGet$prizes().get(1).realmGet$price());
                holder.mTextPrice2.setText(mList.get(position).realmGet$big1000().realmGet$prizes().get(1).realmGet$count());
                holder.mTextCount3.setText(mList.get(position).realmGet$big1000().realmGet$prizes().get(2).realmGet$price());
                holder.mTextPrice3.setText(mList.get(position).realmGet$big1000().realmGet$prizes().get(2).realmGet$count());
                holder.mLayoutPrize4.setVisibility(View.VISIBLE);
                holder.mTextCount4.setText(mList.get(position).realmGet$big1000().realmGet$prizes().get(3).realmGet$price());
                holder.mTextPrice4.setText(mList.get(position).realmGet$big1000().realmGet$prizes().get(3).realmGet$count());
                holder.mLayoutPrize5.setVisibility(View.GONE);
                holder.mLayoutPrize6.setVisibility(View.GONE);
                holder.mLayoutCarry.setVisibility(View.GONE);
                holder.mTextTotalSale.setText(mList.get(position).realmGet$big1000().realmGet$totalSale());
                holder.mTextTotalCount.setText(mList.get(position).realmGet$big1000().realmGet$totalSaleCount());
                holder.mTextTotalNum.setText(mList.get(position).realmGet$big1000().realmGet$totalSaleNum());

                for (int i = 0; i < 11; i++){
                    holder.mListDetailHome.get(i).setText(mList.get(position).realmGet$big1000().realmGet$details().get(i).realmGet$home());
                    holder.mListDetailScore.get(i).setText(mList.get(position).realmGet$big1000().realmGet$details().get(i).realmGet$score());
                    holder.mListDetailAway.get(i).setText(mList.get(position).realmGet$big1000().realmGet$details().get(i).realmGet$away());
                    holder.mListDetailResult.get(i).setText(mList.get(position).realmGet$big1000().realmGet$details().get(i).realmGet$result());
                }
                holder.mLayoutDetail12.setVisibility(View.GONE);
                holder.mLayoutDetail13.setVisibility(View.GONE);
                holder.mLayoutDetail14.setVisibility(View.GONE);
                break;
            case 4:
                mBigStr = "BIG mini 第"+mList.get(position).realmGet$count()+"回 "+mList.get(position).realmGet$date();
                holder.mTextTitle.setText(mBigStr);
                holder.mTextBigResult.setText(mList.get(position).realmGet$bigMini().realmGet$result());
                holder.mTextCount1.setText(mList.get(position).realmGet$bigMini().realmGet$prizes().get(0).realmGet$price());
                holder.mTextPrice1.setText(mList.get(position).realmGet$bigMini().realmGet$prizes().get(0).realmGet$count());
                holder.mTextCount2.setText(mList.get(position).realmGet$bigMini().realmGet$prizes().get(1).realmGet$price());
                holder.mTextPrice2.setText(mList.get(position).realmGet$bigMini().realmGet$prizes().get(1).realmGet$count());
                holder.mTextCount3.setText(mList.get(position).realmGet$bigMini().realmGet$prizes().get(2).realmGet$price());
                holder.mTextPrice3.setText(mList.get(position).realmGet$bigMini().realmGet$prizes().get(2).realmGet$count());
                holder.mLayoutPrize4.setVisibility(View.GONE);
                holder.mLayoutPrize5.setVisibility(View.GONE);
                holder.mLayoutPrize6.setVisibility(View.GONE);
                holder.mLayoutCarry.setVisibility(View.GONE);
                holder.mTextTotalSale.setText(mList.get(position).realmGet$bigMini().realmGet$totalSale());
                holder.mTextTotalCount.setText(mList.get(position).realmGet$bigMini().realmGet$totalSaleCount());
                holder.mTextTotalNum.setText(mList.get(position).realmGet$bigMini().realmGet$totalSaleNum());

                for (int i = 0; i < 9; i++){
                    holder.mListDetailHome.get(i).setText(mList.get(position).realmGet$bigMini().realmGet$details().get(i).realmGet$home());
                    holder.mListDetailScore.get(i).setText(mList.get(position).realmGet$bigMini().realmGet$details().get(i).realmGet$score());
                    holder.mListDetailAway.get(i).setText(mList.get(position).realmGet$bigMini().realmGet$details().get(i).realmGet$away());
                    holder.mListDetailResult.get(i).setText(mList.get(position).realmGet$bigMini().realmGet$details().get(i).realmGet$result());
                }
                holder.mLayoutDetail10.setVisibility(View.GONE);
                holder.mLayoutDetail11.setVisibility(View.GONE);
                holder.mLayoutDetail12.setVisibility(View.GONE);
                holder.mLayoutDetail13.setVisibility(View.GONE);
                holder.mLayoutDetail14.setVisibility(View.GONE);
                break;
            case 5:
                if (mList.get(position).realmGet$bigMega().realmGet$prizes().size() == 0) {
                    holder.mLayoutDetail10.setVisibility(View.GONE);
                    holder.mLayoutDetail11.setVisibility(View.GONE);
                    holder.mLayoutDetail12.setVisibility(View.GONE);
                    holder.mLayoutDetail13.setVisibility(View.GONE);
                    holder.mLayoutDetail14.setVisibility(View.GONE);
                    convertView.setVisibility(View.GONE);
                } else {
                    convertView.setVisibility(View.VISIBLE);
                    mBigStr = "MEGA BIG 第"+mList.get(position).realmGet$count()+"回 "+mList.get(position).realmGet$date();
                    holder.mTextTitle.setText(mBigStr);
                    holder.mTextBigResult.setText(mList.get(position).realmGet$bigMega().realmGet$result());
                    holder.mTextCount1.setText(mList.get(position).realmGet$bigMega().realmGet$prizes().get(0).realmGet$price());
                    holder.mTextPrice1.setText(mList.get(position).realmGet$bigMega().realmGet$prizes().get(0).realmGet$count());
                    holder.mTextCount2.setText(mList.get(position).realmGet$bigMega().realmGet$prizes().get(1).realmGet$price());
                    holder.mTextPrice2.setText(mList.get(position).realmGet$bigMega().realmGet$prizes().get(1).realmGet$count());
                    holder.mTextCount3.setText(mList.get(position).realmGet$bigMega().realmGet$prizes().get(2).realmGet$price());
                    holder.mTextPrice3.setText(mList.get(position).realmGet$bigMega().realmGet$prizes().get(2).realmGet$count());
                    holder.mLayoutPrize4.setVisibility(View.VISIBLE);
                    holder.mTextCount4.setText(mList.get(position).realmGet$bigMega().realmGet$prizes().get(3).realmGet$price());
                    holder.mTextPrice4.setText(mList.get(position).realmGet$bigMega().realmGet$prizes().get(3).realmGet$count());
                    holder.mLayoutPrize5.setVisibility(View.VISIBLE);
                    holder.mTextCount5.setText(mList.get(position).realmGet$bigMega().realmGet$prizes().get(4).realmGet$price());
                    holder.mTextPrice5.setText(mList.get(position).realmGet$bigMega().realmGet$prizes().get(4).realmGet$count());
                    holder.mLayoutPrize6.setVisibility(View.VISIBLE);
                    holder.mTextCount6.setText(mList.get(position).realmGet$bigMega().realmGet$prizes().get(5).realmGet$price());
                    holder.mTextPrice6.setText(mList.get(position).realmGet$bigMega().realmGet$prizes().get(5).realmGet$count());
                    holder.mLayoutCarry.setVisibility(View.VISIBLE);
                    holder.mTextBigCarry.setText(mList.get(position).realmGet$bigMega().realmGet$prizes().get(0).realmGet$carry());
                    holder.mTextTotalSale.setText(mList.get(position).realmGet$bigMega().realmGet$totalSale());
                    holder.mTextTotalCount.setText(mList.get(position).realmGet$bigMega().realmGet$totalSaleCount());
                    holder.mTextTotalNum.setText(mList.get(position).realmGet$bigMega().realmGet$totalSaleNum());

                    for (int i = 0; i < 12; i++) {
                        holder.mListDetailHome.get(i).setText(mList.get(position).realmGet$bigMega().realmGet$details().get(i).realmGet$home());
                        holder.mListDetailScore.get(i).setText(mList.get(position).realmGet$bigMega().realmGet$details().get(i).realmGet$score());
                        holder.mListDetailAway.get(i).setText(mList.get(position).realmGet$bigMega().realmGet$details().get(i).realmGet$away());
                        holder.mListDetailResult.get(i).setText(mList.get(position).realmGet$bigMega().realmGet$details().get(i).realmGet$result());
                    }
                    holder.mLayoutDetail10.setVisibility(View.VISIBLE);
                    holder.mLayoutDetail11.setVisibility(View.VISIBLE);
                    holder.mLayoutDetail12.setVisibility(View.VISIBLE);
                    holder.mLayoutDetail13.setVisibility(View.GONE);
                    holder.mLayoutDetail14.setVisibility(View.GONE);
                }
                break;
        }

        return convertView;
    }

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

        private List<TextView> mListDetailHome;
        private List<TextView> mListDetailScore;
        private List<TextView> mListDetailAway;
        private List<TextView> mListDetailResult;

    }
}
