package com.ai.big_toto;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.TotoResultRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TotoResult extends RealmObject implements TotoResultRealmProxyInterface {
    public String result;
    public String totalSale;
    public String totalSaleCount;
    public String totalSaleNum;
    public RealmList<ResultPrize> prizes;
    public RealmList<ResultDetail> details;

    public TotoResult() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$result("");
    }

    public RealmList<ResultDetail> realmGet$details() {
        return this.details;
    }

    public RealmList<ResultPrize> realmGet$prizes() {
        return this.prizes;
    }

    public String realmGet$result() {
        return this.result;
    }

    public String realmGet$totalSale() {
        return this.totalSale;
    }

    public String realmGet$totalSaleCount() {
        return this.totalSaleCount;
    }

    public String realmGet$totalSaleNum() {
        return this.totalSaleNum;
    }

    public void realmSet$details(RealmList<ResultDetail> details) {
        this.details = details;
    }

    public void realmSet$prizes(RealmList<ResultPrize> prizes) {
        this.prizes = prizes;
    }

    public void realmSet$result(String result) {
        this.result = result;
    }

    public void realmSet$totalSale(String totalSale) {
        this.totalSale = totalSale;
    }

    public void realmSet$totalSaleCount(String totalSaleCount) {
        this.totalSaleCount = totalSaleCount;
    }

    public void realmSet$totalSaleNum(String totalSaleNum) {
        this.totalSaleNum = totalSaleNum;
    }

    public RealmList<ResultDetail> getDetails() {
        return realmGet$details();
    }

    public void setDetails(RealmList<ResultDetail> details) {
        realmSet$details(details);
    }

    public RealmList<ResultPrize> getPrizes() {
        return realmGet$prizes();
    }

    public void setPrizes(RealmList<ResultPrize> prizes) {
        realmSet$prizes(prizes);
    }
}
