// Stand-in for firebase-database's add-event-callback runnable (named only as uf1; the app uses
// kind 13 = addEventRegistration(reference, registration)): the registration's listener gets the
// value at the reference now and after every write, while the registration is not zombied.
package unnamed;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

public final class uf1 implements Runnable {
    private final int kind;
    private final Object first;
    private final Object second;

    public uf1(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind != 13) {
            throw new IllegalArgumentException("uf1 kind " + kind + " is not part of the stand-in");
        }
        DatabaseReference reference = (DatabaseReference) first;
        pc5 registration = (pc5) second;
        reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (!registration.a.get()) {
                    registration.e.onDataChange(snapshot);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                if (!registration.a.get()) {
                    registration.e.onCancelled(error);
                }
            }
        });
    }
}
