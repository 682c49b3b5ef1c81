/*
 * Groups one round's results: a count, a date string, and four TotoResult variants, one for each
 * kind of result the adapter can display. The adapter uses the count in every row title and reads
 * exactly one variant per row, so whichever variant is selected must be set and non-null.
 */
package com.ai.big_toto;

import io.realm.RealmObject;

public class TotoResultAll extends RealmObject {
    /**
     * Shown in every row title, for example 1050 becomes "toto 第1050回 ".
     */
    public int count;
    public String date;
    /**
     * Read when the adapter is built with the mini A code, which uses one prize and five details.
     */
    public TotoResult miniTotoA;
    public TotoResult miniTotoB;
    public TotoResult toto;
    /**
     * Read for the GOAL3 mode, which needs two prizes and six details when not empty.
     */
    public TotoResult totoGoal3;

    public int getCount() {
        return this.count;
    }

    public String getDate() {
        return this.date;
    }

    public TotoResult getMiniTotoA() {
        return this.miniTotoA;
    }

    public TotoResult getMiniTotoB() {
        return this.miniTotoB;
    }

    public TotoResult getToto() {
        return this.toto;
    }

    public TotoResult getTotoGoal3() {
        return this.totoGoal3;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMiniTotoA(TotoResult totoResult) {
        this.miniTotoA = totoResult;
    }

    public void setMiniTotoB(TotoResult totoResult) {
        this.miniTotoB = totoResult;
    }

    public void setToto(TotoResult totoResult) {
        this.toto = totoResult;
    }

    public void setTotoGoal3(TotoResult totoResult) {
        this.totoGoal3 = totoResult;
    }
}
