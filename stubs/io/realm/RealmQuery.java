/* Stand-in for Realm 3's RealmQuery: filters and sorts the stored objects of one class by their fields. */
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    private final Realm.Store store;
    private final Class<E> clazz;
    private final Map<String, Object> equalTo = new LinkedHashMap<>();

    RealmQuery(Realm.Store store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        equalTo.put(fieldName, value);
        return this;
    }

    public E findFirst() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Gives a fixed snapshot, unlike Realm, whose results update live.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(store, find());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        List<E> found = find();
        Comparator<E> order = Comparator.comparing(o -> (Comparable) read(o, fieldName));
        found.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        return new RealmResults<>(store, found);
    }

    private List<E> find() {
        List<E> found = new ArrayList<>();
        for (Object object : store.all(clazz)) {
            boolean match = true;
            for (Map.Entry<String, Object> condition : equalTo.entrySet()) {
                match &= Objects.equals(read(object, condition.getKey()), condition.getValue());
            }
            if (match) {
                found.add(clazz.cast(object));
            }
        }
        return found;
    }

    /**
     * Only public fields are found, while Realm queries any persisted field, whatever its
     * visibility.
     */
    private static Object read(Object object, String fieldName) {
        try {
            return object.getClass().getField(fieldName).get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Invalid field name: " + fieldName, e);
        }
    }
}
