/* Stand-in for Realm 3's Sort. */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
