package com.ai.big_toto;

import io.realm.RealmList;
import io.realm.RealmObject;

public class BigResult extends RealmObject {

    public String result;
    public RealmList<ResultPrize> prizes;
    public RealmList<ResultDetail> details;
    public String totalSale;
    public String totalSaleCount;
    public String totalSaleNum;

    public BigResult(){
        result = "";
    }
}
