package reflect.model;

/**
 * Represents a return type.
 */
public interface ReturnType extends Annotated {

}
