package com.ai.big_toto;

import io.realm.RealmObject;

public class ResultDetail extends RealmObject {

    public String count;
    public String home;
    public String away;
    public String date;
    public String place;
    public String score;
    public String result ;
}
