// Stand-in for io.realm.DynamicRealm (realm-android-library 10.18.0): only the parameter type of
// RealmMigration.migrate. Never created, because the in-memory store never needs a migration.
package io.realm;

public final class DynamicRealm {
    private DynamicRealm() {
    }
}
