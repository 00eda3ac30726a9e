// Stand-in for io.realm.RealmList (realm-android-library 10.18.0): the list type of a model's
// to-many field. An ordinary in-memory list; Realm.copyToRealm copies it (and the unmanaged
// RealmObjects in it) into the store.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
        super();
    }
}
