/*
 * Holds one shared ObjectPool, built with the argument 20.
 */
package unnamed;

public interface Constants2 {
    ObjectPool pool = new ObjectPool(20);

}
