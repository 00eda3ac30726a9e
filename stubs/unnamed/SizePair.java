// Stand-in for an image library's size (width and height dimensions).
package unnamed;

public final class SizePair {
    public final DimensionSpec width;
    public final DimensionSpec height;

    public SizePair(DimensionSpec width, DimensionSpec height) {
        this.width = width;
        this.height = height;
    }
}
