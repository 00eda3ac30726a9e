/*
 * Abstract base type that adds no members to the OpenHelper interface it implements.
 */
package unnamed;

public abstract class AbstractMarker implements OpenHelper {
}
