/* Stand-in for Realm 3's RealmList: the list of linked objects in a model field. */
package io.realm;

import java.util.ArrayList;

public class RealmList<E extends RealmObject> extends ArrayList<E> {
}
