package unnamed;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * Schema migration for chatgpt.realm, schema version 7. The model classes are at version 7 and
 * no older schema steps are kept, so there is nothing to change when a store is opened.
 */
public final class ChatGptMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
