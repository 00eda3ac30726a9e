package reflect.model;

/**
 * Represents a mutable property.
 */
public interface MutableProperty extends Property, PropertyDescriptor {

    /**
     * The setter of the property.
     */
    PropertySetter getSetter();

    /**
     * Modifies the value of the property.
     *
     * @param value the new value of the property.
     */
     void set(Object value);
}
