package reflect.model;

/**
 * Represents a declaration which defines a set of objects similar in structure and behavior.
 */
public interface Classifier extends Declaration, Annotated {
}
