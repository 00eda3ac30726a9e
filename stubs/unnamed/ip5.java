// Stand-in for firebase-database's ZombieEventManager (named only as ip5): b = the instance,
// a = registrations by key (callers fill it under a lock on it).
package unnamed;

import java.util.HashMap;

public final class ip5 {
    public static final ip5 b = new ip5();

    public final HashMap<Object, Object> a = new HashMap<>();

    private ip5() {
    }
}
