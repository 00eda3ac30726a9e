// Stand-in for datastore-preferences' PreferenceDataStoreSingletonDelegate (named only as DataStoreSingleton): the
// store's name, its migrations producer and scope, and the one instance made under lock.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class DataStoreSingleton {
    public final String name;
    public final Function1 produceMigrations;
    public final CoroutineScope scope;
    public final Object lock = new Object();
    public volatile Object instance;

    public DataStoreSingleton(String name, Function1 produceMigrations, CoroutineScope scope) {
        this.name = name;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
    }
}
