/* Stand-in for the interface Realm 3's annotation processor writes for TotoResultAll. */
package io.realm;

public interface TotoResultAllRealmProxyInterface {
}
