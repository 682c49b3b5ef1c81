package com.ai.big_toto;

import io.realm.RealmObject;

public class ResultPrize extends RealmObject {

    public String prize;
    public String price;
    public String carry;
    public String count;
}
