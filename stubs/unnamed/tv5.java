// Stand-in for firebase-config's ConfigFetchHandler (named only as tv5): holds what the fetch
// continuation (zi0) reads: c executor, e fetched-config cache, g settings store, h custom headers.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class tv5 {
    public final Executor c;
    public final wi0 e;
    public final hj0 g;
    public final Map<String, String> h = new HashMap<>();

    public tv5(Executor executor, wi0 fetchedConfigs, hj0 settings) {
        this.c = executor;
        this.e = fetchedConfigs;
        this.g = settings;
    }
}
