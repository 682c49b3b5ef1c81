/*
 * Realm record for one prize tier, holding prize, price, carry and count as strings exactly as
 * set.
 */
package com.ai.big_toto;

import io.realm.RealmObject;

public class ResultPrize extends RealmObject {

    public String prize;
    public String price;
    public String carry;
    public String count;

    /**
     * prize has no getter, so it is read through the public field.
     */
    public void setPrize(String prize) {
        this.prize = prize;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return this.price;
    }

    public void setCarry(String carry) {
        this.carry = carry;
    }

    public String getCarry() {
        return this.carry;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCount() {
        return this.count;
    }
}
