// Stand-in for firebase-database's FirebaseDatabaseComponent (named only as zm1;
// FirebaseApp.get(zm1.class)): a(repoInfo) = the FirebaseDatabase for that database URL.
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

public final class zm1 {
    public zm1(FirebaseApp app) {
    }

    public FirebaseDatabase a(String databaseUrl) {
        return FirebaseDatabase.getInstance(databaseUrl);
    }
}
