package reflect.model;

import functions.Function1;

/**
 * This interface represents a setter for a mutable Kotlin property.
 */
public interface PropertySetter extends SimpleFunction, Function1 {
}
