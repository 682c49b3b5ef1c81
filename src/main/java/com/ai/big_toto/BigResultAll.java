package com.ai.big_toto;

import io.realm.RealmObject;

public class BigResultAll extends RealmObject {

    public int           count;
    public BigResult big;
    public BigResult big1000;
    public BigResult bigMini;
    public BigResult big100;
    public BigResult bigMega;

    public String        date;
}
