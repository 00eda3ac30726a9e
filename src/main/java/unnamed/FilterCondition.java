/*
 * Single-method predicate deciding whether an Item passes a filter.
 */
package unnamed;

public interface FilterCondition {

    boolean matches(Item item);
}
