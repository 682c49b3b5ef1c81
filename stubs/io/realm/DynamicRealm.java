/* Stand-in for Realm 3's DynamicRealm: the store as a migration sees it. */
package io.realm;

public class DynamicRealm {

    private final Realm.Store store;

    DynamicRealm(Realm.Store store) {
        this.store = store;
    }

    public void deleteAll() {
        store.clear();
    }

    public RealmSchema getSchema() {
        return store.schema;
    }
}
