// Stand-in for a component library's qualified key (qualifier annotation + type).
package unnamed;

import java.util.Objects;

public final class ExecutorKey {
    public final Class<?> qualifier;
    public final Class<?> type;

    public ExecutorKey(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ExecutorKey && ((ExecutorKey) o).qualifier == qualifier && ((ExecutorKey) o).type == type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(qualifier, type);
    }
}
