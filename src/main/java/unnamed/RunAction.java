/*
 * Single action with no arguments and no result, invoked through run.
 */
package unnamed;

public interface RunAction {
    void run();
}
