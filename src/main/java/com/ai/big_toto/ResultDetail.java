/*
 * Realm record for one match line of a result, holding count, home, away, date, place, score and
 * result as strings. Nothing is parsed or validated, so any text, including null, is stored as
 * given.
 */
package com.ai.big_toto;

import io.realm.RealmObject;

public class ResultDetail extends RealmObject {

    public String count;
    public String home;
    public String away;
    public String date;
    public String place;
    /**
     * Kept as text exactly as set, so any score format passes through unchanged.
     */
    public String score;
    public String result ;

    /**
     * count has a setter but no getter, so readers use the public field directly.
     */
    public void setCount(String count) {
        this.count = count;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getHome() {
        return this.home;
    }

    public void setAway(String away) {
        this.away = away;
    }

    public String getAway() {
        return this.away;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return this.date;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getPlace() {
        return this.place;
    }

    public String getScore() {
        return this.score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return this.result;
    }
}
