/*
 * Declares an interface that only extends FeatureMarker, adding no members.
 */
package unnamed;

public interface Marker extends FeatureMarker {

}
