/* Stand-in for Realm 3's RealmObjectSchema: one class's link fields, by name. */
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmObjectSchema {

    private final String className;
    private final Map<String, RealmObjectSchema> links = new HashMap<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    /**
     * This only records the name, unlike Realm, which also adds a link column.
     */
    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        if (links.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        links.put(fieldName, objectSchema);
        return this;
    }
}
