/*
 * Stand-in for Realm 3 (io.realm), whose native library runs on Android only.
 * A small in-memory database with just the members Big toto速報 calls: one store
 * for each database file (default.realm in the files folder given to init),
 * shared by every instance and thread, with its schema version, migration and count of open instances.
 */
package io.realm;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {

    static File directory;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Store> STORES = new HashMap<>();

    private final Store store;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        directory = context.getFilesDir();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    /** The instances of the configuration's file that are open: got and not yet closed. */
    public static synchronized int getGlobalInstanceCount(RealmConfiguration configuration) {
        Store store = STORES.get(configuration.path);
        return store == null ? 0 : store.open;
    }

    public static synchronized Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        Store store = STORES.get(configuration.path);
        if (store == null) {
            store = new Store(configuration.schemaVersion);
            STORES.put(configuration.path, store);
        }
        // In this stub a higher schema version with no migration only raises the version; Realm
        // throws RealmMigrationNeededException.
        if (store.version < configuration.schemaVersion) {
            if (configuration.migration != null) {
                configuration.migration.migrate(new DynamicRealm(store), store.version, configuration.schemaVersion);
            }
            store.version = configuration.schemaVersion;
        }
        store.open++;
        return new Realm(store);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    public void beginTransaction() {
        store.writeLock.lock();
    }

    public void commitTransaction() {
        store.writeLock.unlock();
    }

    /**
     * Needs no transaction and keeps the object itself; Realm throws outside a transaction and
     * returns a managed copy.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        store.add(object);
        return object;
    }

    public void close() {
        // the store stays open for the other instances
        synchronized (Realm.class) {
            if (!closed) {
                closed = true;
                store.open--;
            }
        }
    }

    /** The objects of one database file, by class. */
    static class Store {
        long version;
        int open;
        final RealmSchema schema = new RealmSchema();
        final ReentrantLock writeLock = new ReentrantLock();
        private final Map<Class<?>, List<Object>> tables = new HashMap<>();

        Store(long version) {
            this.version = version;
        }

        synchronized void add(Object object) {
            tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
        }

        synchronized List<Object> all(Class<?> clazz) {
            return new ArrayList<>(tables.getOrDefault(clazz, new ArrayList<>()));
        }

        synchronized void remove(Object object) {
            tables.getOrDefault(object.getClass(), new ArrayList<>()).remove(object);
        }

        synchronized void clear() {
            tables.clear();
        }
    }
}
