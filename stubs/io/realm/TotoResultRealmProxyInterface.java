/* Stand-in for the interface Realm 3's annotation processor writes for TotoResult. */
package io.realm;

public interface TotoResultRealmProxyInterface {
}
