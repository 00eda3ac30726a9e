package reflect.model;

/**
 * Represents a Kotlin function declared not as a constructor.
 */
public interface SimpleFunction extends Function {
}
