// Stand-in for Material's ShapeAppearanceModel: built from a style and overlay with a default corner size.
package unnamed;

import android.content.Context;

public final class ShapeAppearance {
    public final int styleId;
    public final int overlayId;
    public final FixedCornerSize cornerSize;

    private ShapeAppearance(int styleId, int overlayId, FixedCornerSize cornerSize) {
        this.styleId = styleId;
        this.overlayId = overlayId;
        this.cornerSize = cornerSize;
    }

    /**
     * The context is ignored here; Material instead reads the corner attributes from these styles
     * through it.
     */
    public static Builder builder(Context context, int styleId, int overlayId, FixedCornerSize cornerSize) {
        return new Builder(styleId, overlayId, cornerSize);
    }

    public static final class Builder {
        private final int styleId;
        private final int overlayId;
        private final FixedCornerSize cornerSize;

        Builder(int styleId, int overlayId, FixedCornerSize cornerSize) {
            this.styleId = styleId;
            this.overlayId = overlayId;
            this.cornerSize = cornerSize;
        }

        public ShapeAppearance build() {
            return new ShapeAppearance(styleId, overlayId, cornerSize);
        }
    }
}
