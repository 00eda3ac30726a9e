/*
 * Interface whose single method returns an int from the implementing item.
 */
package unnamed;

public interface SizedItem {
    int value();
}
