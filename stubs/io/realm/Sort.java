// Stand-in for io.realm.Sort (realm-android-library 10.18.0): the sort order that
// RealmResults.sort(field, order) takes.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
