package reflect.model;

import functions.Function1;

/**
 * Represents a property whose value is read from a receiver.
 */
public interface ExtensionProperty extends PropertyDescriptor, Function1 {
	/**
	 * Reads this property's value from the given receiver object.
	 */
	abstract public Object get(Object receiver);
}
