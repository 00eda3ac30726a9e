package reflect.model;

import functions.Function0;

/**
 * Represents a constructor of a Kotlin class as a function.
 */
public interface KotlinConstructor extends Constructor, Function0 {
}
