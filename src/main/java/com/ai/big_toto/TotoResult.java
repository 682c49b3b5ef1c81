/*
 * Holds a single result variant stored through Realm: a result string, three sales strings, and
 * lists of prizes and per-match details. The adapter reads its prize and detail lists by index, so
 * their sizes decide what a row can show. The constructor only sets result to an empty string; the
 * other strings and both lists stay null until their setters are called.
 */
package com.ai.big_toto;

import io.realm.RealmList;
import io.realm.RealmObject;

public class TotoResult extends RealmObject {
    public String result;
    public String totalSale;
    public String totalSaleCount;
    public String totalSaleNum;
    /**
     * The adapter treats an empty list as "no result yet", so callers should set a list, possibly
     * empty, before it is displayed.
     */
    public RealmList<ResultPrize> prizes;
    /**
     * Entries are read in match order by index; the adapter reads up to the first 13.
     */
    public RealmList<ResultDetail> details;

    /**
     * Realm needs a no-argument constructor; only result gets a non-null default here.
     */
    public TotoResult() {
        setResult("");
    }

    public RealmList<ResultDetail> getDetails() {
        return this.details;
    }

    public RealmList<ResultPrize> getPrizes() {
        return this.prizes;
    }

    public String getResult() {
        return this.result;
    }

    public String getTotalSale() {
        return this.totalSale;
    }

    public String getTotalSaleCount() {
        return this.totalSaleCount;
    }

    public String getTotalSaleNum() {
        return this.totalSaleNum;
    }

    public void setDetails(RealmList<ResultDetail> details) {
        this.details = details;
    }

    public void setPrizes(RealmList<ResultPrize> prizes) {
        this.prizes = prizes;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTotalSale(String totalSale) {
        this.totalSale = totalSale;
    }

    public void setTotalSaleCount(String totalSaleCount) {
        this.totalSaleCount = totalSaleCount;
    }

    public void setTotalSaleNum(String totalSaleNum) {
        this.totalSaleNum = totalSaleNum;
    }
}
