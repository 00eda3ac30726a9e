package reflect.model;

import functions.DefinitionBlock;

/**
 * Represents a local variable.
 */
public interface LocalVariable extends PropertyDescriptor, DefinitionBlock {

}
