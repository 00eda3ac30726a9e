/*
 * Declares register, which pairs a class with a descriptor and returns a Binder for chaining.
 */
package registry;

import descriptor.Descriptor;

public interface Binder {
    Binder register(Class type, Descriptor descriptor);
}
