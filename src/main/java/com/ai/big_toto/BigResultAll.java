/*
 * Realm record that groups one round's results for five BIG variants, each a separate BigResult,
 * with a count and a date string. HistoryActivity loads every such record sorted on count, so
 * count decides the order of its history list.
 */
package com.ai.big_toto;

import io.realm.RealmObject;

public class BigResultAll extends RealmObject {

    /**
     * HistoryActivity sorts on this field by its name, the string "count", so renaming the field
     * breaks that query.
     */
    public int           count;
    public BigResult big;
    public BigResult big1000;
    public BigResult bigMini;
    public BigResult big100;
    public BigResult bigMega;

    /**
     * Kept as text exactly as set; nothing here parses or checks it.
     */
    public String        date;

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public BigResult getBig() {
        return this.big;
    }

    public void setBig(BigResult big) {
        this.big = big;
    }

    public BigResult getBig1000() {
        return this.big1000;
    }

    public void setBig1000(BigResult big1000) {
        this.big1000 = big1000;
    }

    public BigResult getBigMini() {
        return this.bigMini;
    }

    public void setBigMini(BigResult bigMini) {
        this.bigMini = bigMini;
    }

    public BigResult getBig100() {
        return this.big100;
    }

    public void setBig100(BigResult big100) {
        this.big100 = big100;
    }

    public BigResult getBigMega() {
        return this.bigMega;
    }

    public void setBigMega(BigResult bigMega) {
        this.bigMega = bigMega;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return this.date;
    }
}
