/*
 * Marker type that extends BaseListener and adds no members of its own.
 */
package unnamed;

public interface FeatureListener extends BaseListener {
}
