// Stand-in for io.realm.RealmObject (realm-android-library 10.18.0): base class of the app's
// model classes. An object is "managed" once Realm.copyToRealm/insertOrUpdate has put it (or its
// copy) in a store; deleteFromRealm removes it from the store and it stops being valid.
package io.realm;

public abstract class RealmObject {
    // The store holding this object, or null while it is unmanaged.
    transient Realm.Store store;
    transient boolean deleted;

    /** Removes this managed object from its Realm; must run inside a write transaction. */
    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        if (deleted) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        store.checkInTransaction();
        store.remove(this);
    }

    /** Unmanaged objects are always valid; managed ones until they are deleted. */
    public final boolean isValid() {
        return !deleted;
    }
}
