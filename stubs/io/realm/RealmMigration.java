// Stand-in for io.realm.RealmMigration (realm-android-library 10.18.0): the schema migration that
// RealmConfiguration.Builder.migration(...) takes (the app's ChatGptMigration implements it).
// The stand-in's store lives in process memory and starts empty in every process, so no file of
// an older schema version ever exists and migrate is never called.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
