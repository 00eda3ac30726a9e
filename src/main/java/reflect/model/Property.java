package reflect.model;

import functions.Function0;

/**
 * Represents a property.
 */
public interface Property extends PropertyDescriptor, Function0 {
    /**
     * A getter instance of the property.
     */
    KotlinConstructor getGetter();

    /**
     * Takes no receiver, unlike ExtensionProperty, which reads from one.
     */
    Object get();

    Object getDelegate();
}
