/*
 * Exposes a current State through a single getter.
 */
package unnamed;

public interface StatusSource {
    State getState();
}
