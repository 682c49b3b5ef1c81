/* Stand-in for Realm 3's RealmObjectProxy: the stand-in stores the model objects themselves, so none is a proxy. */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
