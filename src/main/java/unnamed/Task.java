/*
 * Interface whose single no-argument method, execute, returns an Object.
 */
package unnamed;

public interface Task {
    Object execute();
}
