// Stand-in for a component library's container: instances by class, all instances of a class, and by qualified key.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceContainer {
    private final Map<Object, List<Object>> instances = new HashMap<>();

    public void add(Object key, Object instance) {
        instances.computeIfAbsent(key, k -> new ArrayList<>()).add(instance);
    }

    public Object get(Class<?> type) {
        List<Object> list = instances.get(type);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    public <T> List<T> getAll(Class<T> type) {
        List<T> result = new ArrayList<>();
        List<Object> list = instances.get(type);
        if (list != null) {
            for (Object o : list) {
                result.add(type.cast(o));
            }
        }
        return result;
    }

    public Object getQualified(ExecutorKey key) {
        List<Object> list = instances.get(key);
        return list == null || list.isEmpty() ? null : list.get(0);
    }
}
