/*
 * Declares a callback that acts on two untyped arguments and returns nothing.
 */
package unnamed;

public abstract class PairAction {
    public abstract void apply(Object param1, Object param2);
}
