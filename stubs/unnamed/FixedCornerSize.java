// Stand-in for Material's AbsoluteCornerSize.
package unnamed;

public final class FixedCornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }
}
