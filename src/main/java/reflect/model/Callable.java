package reflect.model;

import java.util.List;
import java.util.Map;

/**
 * Represents a callable.
 */
public interface Callable extends Annotated {

    /**
     * Invokes the given callable and returns the result.
     */
    Object call(Object... args);

    /**
     * Invokes the given callable with the specified arguments map and returns the result.
     */
    Object callBy(Map args);

    /**
     * Returns the list of parameters for this callable.
     */
    List getParameters();

    /**
     * Returns the return type that was declared on this callable.
     */
    ReturnType getReturnType();

    /**
     * Returns the list of type parameters for this callable.
     */
    List getTypeParameters();

    /**
     * Returns the visibility of this callable.
     */
    Visibility getVisibility();

    /**
     * Returns true if this callable is abstract.
     */
    boolean isAbstract();

    /**
     * Returns true if this callable is final.
     */
    boolean isFinal();

    /**
     * Returns true if this callable is open.
     */
    boolean isOpen();

    /**
     * Returns true if this callable is suspending.
     */
    boolean isSuspend();
}
