package reflect.model;

/**
 * Represents a constructor of a Kotlin class.
 */
public interface Constructor extends Function {

}
