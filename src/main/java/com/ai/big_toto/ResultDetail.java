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

    public void setCount(String count) {
        this.count = count;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String realmGet$home() {
        return this.home;
    }

    public void setAway(String away) {
        this.away = away;
    }

    public String realmGet$away() {
        return this.away;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String realmGet$date() {
        return this.date;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String realmGet$place() {
        return this.place;
    }

    public String getScore() {
        return this.score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String realmGet$score() {
        return this.score;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String realmGet$result() {
        return this.result;
    }
}
