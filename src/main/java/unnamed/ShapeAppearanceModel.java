/*
 * Describes a shape with four corner treatments, four corner sizes and four edge treatments. The
 * no-argument constructor sets default corners, zero absolute sizes and plain edges.
 * fromAttributeSet and fromStyle read corner families and sizes from theme attributes into a
 * builder, and toBuilder copies the current twelve references into a builder so they can be
 * modified. isRoundRect tells whether, for given bounds, the shape is a plain rectangle with one
 * corner size on all four corners.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class ShapeAppearanceModel {
    public CornerShape topLeftCorner;
    public CornerShape topRightCorner;
    public CornerShape bottomRightCorner;
    public CornerShape bottomLeftCorner;
    public CornerDimension topLeftCornerSize;
    public CornerDimension topRightCornerSize;
    public CornerDimension bottomRightCornerSize;
    public CornerDimension bottomLeftCornerSize;

    public DialogUtils topEdge;
    public DialogUtils rightEdge;
    public DialogUtils bottomEdge;
    public DialogUtils leftEdge;

    /**
     * Turns a styled attribute into a corner size. A dimension (TypedValue type 5) becomes an
     * absolute pixel size for the current display, a fraction (type 6) becomes a relative size,
     * and a missing value or any other type returns the default.
     */
    public static CornerDimension getCornerSize(TypedArray typedArray, int index, CornerDimension defaultSize) {
        TypedValue peekValue = typedArray.peekValue(index);
        if (peekValue != null) {
            int type = peekValue.type;
            if (type == 5) {
                return new AbsoluteCornerDimension(TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics()));
            }
            if (type == 6) {
                // A base and parent of 1 give the raw fraction, so 50% becomes 0.5.
                return new RelativeCornerDimension(peekValue.getFraction(1.0f, 1.0f));
            }
        }
        return defaultSize;
    }

    public final ShapeAppearanceBuilder toBuilder() {
        ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder(false);
        // References are shared, not copied, so the builder and this model point at the same
        // corner, size and edge objects.
        builder.topLeftCorner = this.topLeftCorner;
        builder.topRightCorner = this.topRightCorner;
        builder.bottomRightCorner = this.bottomRightCorner;
        builder.bottomLeftCorner = this.bottomLeftCorner;
        builder.topLeftCornerSize = this.topLeftCornerSize;
        builder.topRightCornerSize = this.topRightCornerSize;
        builder.bottomRightCornerSize = this.bottomRightCornerSize;
        builder.bottomLeftCornerSize = this.bottomLeftCornerSize;
        builder.topEdge = this.topEdge;
        builder.rightEdge = this.rightEdge;
        builder.bottomEdge = this.bottomEdge;
        builder.leftEdge = this.leftEdge;
        return builder;
    }

    public final boolean isRoundRect(RectF rectF) {
        // Each edge must be exactly DialogUtils, so an edge of any subclass rules out a round
        // rect.
        boolean plainEdges = this.leftEdge.getClass().equals(DialogUtils.class) && this.rightEdge.getClass().equals(DialogUtils.class) && this.topEdge.getClass().equals(DialogUtils.class) && this.bottomEdge.getClass().equals(DialogUtils.class);
        // Sizes are compared after resolving against rectF, so the answer depends on the bounds as
        // well as on the stored sizes.
        float cornerSize = this.topLeftCornerSize.resolve(rectF);
        boolean sameSizes = this.topRightCornerSize.resolve(rectF) == cornerSize && this.bottomLeftCornerSize.resolve(rectF) == cornerSize && this.bottomRightCornerSize.resolve(rectF) == cornerSize;
        // Unlike edges, corners only need to be DefaultCornerShape instances, so subclasses still
        // pass.
        boolean defaultCorners = (this.topRightCorner instanceof DefaultCornerShape) && (this.topLeftCorner instanceof DefaultCornerShape) && (this.bottomRightCorner instanceof DefaultCornerShape) && (this.bottomLeftCorner instanceof DefaultCornerShape);
        // All three conditions are computed before they are combined, so every size is resolved
        // even when the edges already fail.
        return plainEdges && sameSizes && defaultCorners;
    }

    public ShapeAppearanceModel() {
        this.topLeftCorner = new DefaultCornerShape();
        this.topRightCorner = new DefaultCornerShape();
        this.bottomRightCorner = new DefaultCornerShape();
        this.bottomLeftCorner = new DefaultCornerShape();
        this.topLeftCornerSize = new AbsoluteCornerDimension(0.0f);
        this.topRightCornerSize = new AbsoluteCornerDimension(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerDimension(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerDimension(0.0f);
        this.topEdge = new DialogUtils(0);
        this.rightEdge = new DialogUtils(0);
        this.bottomEdge = new DialogUtils(0);
        this.leftEdge = new DialogUtils(0);
    }

    /**
     * Applies styleRes and, when overlayRes is non-zero, the overlay on top of it, then reads the
     * shape attributes from the combined theme.
     */
    public static ShapeAppearanceBuilder fromStyle(Context context, int styleRes, int overlayRes, AbsoluteCornerDimension defaultCornerSize) {
        ContextThemeWrapper contextThemeWrapper;
        CornerDimension bottomLeftSize;
        ContextThemeWrapper baseWrapper = new ContextThemeWrapper(context, styleRes);
        if (overlayRes != 0) {
            contextThemeWrapper = new ContextThemeWrapper(baseWrapper, overlayRes);
        } else {
            contextThemeWrapper = baseWrapper;
        }
        TypedArray attributes = contextThemeWrapper.obtainStyledAttributes(StyleableAttrs.SHAPE_APPEARANCE);
        try {
            // Index 0 is the shared corner family, defaulting to 0; indices 1 to 4 override it per
            // corner and fall back to it when absent.
            int cornerFamily = attributes.getInt(0, 0);
            int topLeftFamily = attributes.getInt(3, cornerFamily);
            int topRightFamily = attributes.getInt(4, cornerFamily);
            int bottomRightFamily = attributes.getInt(2, cornerFamily);
            int bottomLeftFamily = attributes.getInt(1, cornerFamily);
            // Index 5 is the shared size and falls back to defaultCornerSize; indices 6 to 9
            // override it per corner, so if only index 5 is set, all four corners get that size.
            CornerDimension cornerSize = getCornerSize(attributes, 5, defaultCornerSize);
            CornerDimension topLeftSize = getCornerSize(attributes, 8, cornerSize);
            CornerDimension topRightSize = getCornerSize(attributes, 9, cornerSize);
            CornerDimension bottomRightSize = getCornerSize(attributes, 7, cornerSize);
            bottomLeftSize = getCornerSize(attributes, 6, cornerSize);
            ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder();
            // CornerShapes.forFamily turns each corner's family value into a corner treatment.
            builder.topLeftCorner = CornerShapes.forFamily(topLeftFamily);
            builder.topLeftCornerSize = topLeftSize;
            builder.topRightCorner = CornerShapes.forFamily(topRightFamily);
            builder.topRightCornerSize = topRightSize;
            builder.bottomRightCorner = CornerShapes.forFamily(bottomRightFamily);
            builder.bottomRightCornerSize = bottomRightSize;
            builder.bottomLeftCorner = CornerShapes.forFamily(bottomLeftFamily);
            builder.bottomLeftCornerSize = bottomLeftSize;
            return builder;
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            attributes.recycle();
        }
    }

    public static ShapeAppearanceBuilder fromAttributeSet(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // A zero size is the fallback when the style sets no corner size.
        AbsoluteCornerDimension defaultCornerSize = new AbsoluteCornerDimension(0.0f);
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.SHAPE_APPEARANCE_REF, defStyleAttr, defStyleRes);
        // Reads the style and overlay resource ids, 0 when unset, and recycles this array before
        // building, because fromStyle obtains its own.
        int resourceId = attributes.getResourceId(0, 0);
        int resourceId2 = attributes.getResourceId(1, 0);
        attributes.recycle();
        return fromStyle(context, resourceId, resourceId2, defaultCornerSize);
    }

    /**
     * Leaves all twelve fields null; they must be assigned before isRoundRect is called, since it
     * dereferences each of them.
     */
    public ShapeAppearanceModel(int i) {
    }
}
