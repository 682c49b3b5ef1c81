/*
 * Realm-persisted record for one draw's result: a result string, lists of prize tiers and match
 * details, and three sales figures stored as text. The getters and setters only read and write the
 * public fields.
 */
package com.ai.big_toto;

import io.realm.RealmList;
import io.realm.RealmObject;

public class BigResult extends RealmObject {

    /**
     * Starts as an empty string, so getResult returns non-null until setResult is called with
     * null.
     */
    public String result;
    /**
     * Realm lists owned by this record; they, like the sales strings, stay null until a setter
     * assigns them.
     */
    public RealmList<ResultPrize> prizes;
    public RealmList<ResultDetail> details;
    public String totalSale;
    public String totalSaleCount;
    public String totalSaleNum;

    /**
     * The only constructor takes no arguments, which Realm needs to instantiate managed objects.
     */
    public BigResult(){
        result = "";
    }

    public String getResult() {
        return this.result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public RealmList<ResultPrize> getPrizes() {
        return this.prizes;
    }

    public void setPrizes(RealmList<ResultPrize> prizes) {
        this.prizes = prizes;
    }

    public RealmList<ResultDetail> getDetails() {
        return this.details;
    }

    public void setDetails(RealmList<ResultDetail> details) {
        this.details = details;
    }

    public void setTotalSale(String totalSale) {
        this.totalSale = totalSale;
    }

    public String getTotalSale() {
        return this.totalSale;
    }

    public void setTotalSaleCount(String totalSaleCount) {
        this.totalSaleCount = totalSaleCount;
    }

    public String getTotalSaleCount() {
        return this.totalSaleCount;
    }

    public void setTotalSaleNum(String totalSaleNum) {
        this.totalSaleNum = totalSaleNum;
    }

    public String getTotalSaleNum() {
        return this.totalSaleNum;
    }
}
