/*
 * Realm migration: upgrading from schema version 0 wipes stored data and adds a bigMega link to
 * BigResultAll.
 */
package com.ai.big_toto;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class Migration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        if(oldVersion == 0) {
            // Stored objects are discarded rather than converted to the new schema.
            realm.deleteAll();

            RealmSchema schema = realm.getSchema();

            schema.get("BigResultAll")
                    .addRealmObjectField("bigMega", schema.get("BigResult"));
        }

    }

    @Override
    public boolean equals(Object obj) {
        // Instances hold no state, so any two compare equal.
        return obj instanceof Migration;
    }
}
