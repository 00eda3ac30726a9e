// Stand-in for a library's context holder (named only as ContextHolder): a value plus its kind.
package unnamed;

public final class ContextHolder {
    public final Object value;
    public final int kind;

    public ContextHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
