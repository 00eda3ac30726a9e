// Stand-in for androidx.lifecycle.viewmodel's CreationExtras (lifecycle-viewmodel): keyed values handed to a
// ViewModelProvider.Factory when it makes a view model (e.g. the Application).
package androidx.lifecycle.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CreationExtras {
    final Map<Key<?>, Object> map = new LinkedHashMap<>();

    public interface Key<T> {
    }

    @SuppressWarnings("unchecked")
    public abstract <T> T get(Key<T> key);

    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }

        @Override
        public <T> T get(Key<T> key) {
            return null;
        }
    }
}
