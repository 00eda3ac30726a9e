/*
 * Mutable box holding one untyped value, set and read directly.
 */
package unnamed;

public final class ValueHolder2 {
    public Object value;
}
