/*
 * Callback that receives five int values and returns a boolean answer.
 */
package unnamed;

public interface FiveIntPredicate {
   boolean onSelectionChanged(int first, int second, int third, int fourth, int fifth);
}
