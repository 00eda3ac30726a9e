package reflect.model;

import attributes.Attributed;

/**
 * Represents a Kotlin function, declared either in the source code or in a compiled form.
 */
public interface Function extends Callable, Attributed {

    /**
     * Returns true if this function is operator.
     */
    boolean isOperator();

    /**
     * Returns true if this function is infix.
     */
    boolean isInfix();

    /**
     * Returns true if this function is inline.
     */
    boolean isInline();

    /**
     * Returns true if this function is external.
     */
    boolean isExternal();

    /**
     * Returns true if this function is suspending.
     */
    @Override
    boolean isSuspend();
}
