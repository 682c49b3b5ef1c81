package com.ai.big_toto;

import io.realm.RealmObject;
import io.realm.TotoResultAllRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TotoResultAll extends RealmObject implements TotoResultAllRealmProxyInterface {
    public int count;
    public String date;
    public TotoResult miniTotoA;
    public TotoResult miniTotoB;
    public TotoResult toto;
    public TotoResult totoGoal3;

    public TotoResultAll() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int realmGet$count() {
        return this.count;
    }

    public String realmGet$date() {
        return this.date;
    }

    public TotoResult realmGet$miniTotoA() {
        return this.miniTotoA;
    }

    public TotoResult realmGet$miniTotoB() {
        return this.miniTotoB;
    }

    public TotoResult realmGet$toto() {
        return this.toto;
    }

    public TotoResult realmGet$totoGoal3() {
        return this.totoGoal3;
    }

    public void realmSet$count(int count) {
        this.count = count;
    }

    public void realmSet$date(String date) {
        this.date = date;
    }

    public void realmSet$miniTotoA(TotoResult totoResult) {
        this.miniTotoA = totoResult;
    }

    public void realmSet$miniTotoB(TotoResult totoResult) {
        this.miniTotoB = totoResult;
    }

    public void realmSet$toto(TotoResult totoResult) {
        this.toto = totoResult;
    }

    public void realmSet$totoGoal3(TotoResult totoResult) {
        this.totoGoal3 = totoResult;
    }

    public int getCount() {
        return realmGet$count();
    }

    public void setCount(int count) {
        realmSet$count(count);
    }

    public TotoResult getMiniTotoA() {
        return realmGet$miniTotoA();
    }

    public void setMiniTotoA(TotoResult miniTotoA) {
        realmSet$miniTotoA(miniTotoA);
    }

    public TotoResult getMiniTotoB() {
        return realmGet$miniTotoB();
    }

    public void setMiniTotoB(TotoResult miniTotoB) {
        realmSet$miniTotoB(miniTotoB);
    }

    public TotoResult getToto() {
        return realmGet$toto();
    }

    public void setToto(TotoResult toto) {
        realmSet$toto(toto);
    }

    public TotoResult getTotoGoal3() {
        return realmGet$totoGoal3();
    }

    public void setTotoGoal3(TotoResult totoGoal3) {
        realmSet$totoGoal3(totoGoal3);
    }
}
