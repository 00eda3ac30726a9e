// Stand-in for an image library's Dimension (a pixel size, or undefined).
package unnamed;

public abstract class DimensionSpec {
}
