/*
 * Holds six fixed display settings. The constructor sets the color, item count and shimmer flag,
 * and converts the corner radius and line spacing from density-independent units to pixels. It
 * then builds shimmer parameters by writing each checked or clamped value into a ShimmerBuilder's
 * params and calling build(). equals, hashCode and toString each use all six fields in the same
 * order, so two instances with equal settings compare and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;

public final class DefaultSkeletonOptions {
    public final int color;
    public final float cornerRadius;
    public final boolean isShimmerEnabled;
    public final int itemCount;
    public final float lineSpacing;
    public final ShimmerParams shimmer;

    public DefaultSkeletonOptions() {
        // Resources.getSystem() supplies the system display density, so on a density of 2.0 the
        // corner radius is 16 px and the line spacing below is 8 px.
        float f3 = 8.0f * Resources.getSystem().getDisplayMetrics().density;
        float f2 = 4.0f * Resources.getSystem().getDisplayMetrics().density;
        ShimmerBuilder shimmerBuilder = new ShimmerBuilder();
        // only set once every setting was accepted
        ShimmerBuilder validBuilder = null;
        // Each check tests a literal, so with these constants the accepting branch runs and the
        // stored duration is 1000L.
        if (1000L >= 0L) {
            shimmerBuilder.params.duration = 1000L;
        } else {
            ErrorReporter.fail(IdGenerator.concat(1000L, "Given a negative duration: "));
            shimmerBuilder = null;
        }
        // Alpha is clamped to 0..1 and scaled to 0..255, so 0.5 gives (int) 127.5 = 127.
        int min = (int) (Math.min(1.0f, Math.max(0.0f, 0.5f)) * 255.0f);
        ShimmerParams shimmerParams2 = shimmerBuilder.params;
        // Masking with 16777215 keeps the low 24 RGB bits, and the shift puts the new alpha in the
        // top byte; updateColors runs after the params already hold the new value.
        shimmerParams2.baseColor = (shimmerParams2.baseColor & 16777215) | (min << 24);
        shimmerBuilder.updateColors();
        // Same scaling for the highlight: 0.9 * 255 = 229.5, truncated to 229.
        int min2 = (int) (Math.min(1.0f, Math.max(0.0f, 0.9f)) * 255.0f);
        ShimmerParams shimmerParams3 = shimmerBuilder.params;
        shimmerParams3.highlightColor = (shimmerParams3.highlightColor & 16777215) | (min2 << 24);
        shimmerBuilder.updateColors();
        // Width ratio, height ratio and dropoff are each set to 1.0; a negative value would be
        // reported through PlayerController instead of being stored.
        if (!(1.0f < 0.0f)) {
            shimmerBuilder.params.widthRatio = 1.0f;
        } else {
            PlayerController.reportError("Given invalid width ratio: ", 1.0f);
            shimmerBuilder = null;
        }
        if (!(1.0f < 0.0f)) {
            shimmerBuilder.params.heightRatio = 1.0f;
        } else {
            PlayerController.reportError("Given invalid height ratio: ", 1.0f);
            shimmerBuilder = null;
        }
        if (!(1.0f < 0.0f)) {
            shimmerBuilder.params.dropoff = 1.0f;
            validBuilder = shimmerBuilder;
        } else {
            PlayerController.reportError("Given invalid dropoff value: ", 1.0f);
        }
        // build() runs on validBuilder, which is assigned only in the dropoff step.
        ShimmerParams shimmerParams = validBuilder.build();
        // The color is a fixed ARGB int, and the radius and spacing are the pixel values computed
        // above.
        this.color = -3355444;
        this.cornerRadius = f3;
        this.isShimmerEnabled = true;
        this.itemCount = 3;
        this.lineSpacing = f2;
        this.shimmer = shimmerParams;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else {
            if (obj instanceof DefaultSkeletonOptions) {
                DefaultSkeletonOptions defaultSkeletonOptions = (DefaultSkeletonOptions) obj;
                // Floats are compared with Float.equals, which treats NaN as equal to itself and
                // tells 0.0f apart from -0.0f, unlike ==.
                if (this.color == defaultSkeletonOptions.color && Float.valueOf(this.cornerRadius).equals(defaultSkeletonOptions.cornerRadius)) {
                    z = true;
                    if (this.isShimmerEnabled != defaultSkeletonOptions.isShimmerEnabled) {
                        z = false;
                    }
                    if (z && this.itemCount == defaultSkeletonOptions.itemCount && Float.valueOf(this.lineSpacing).equals(defaultSkeletonOptions.lineSpacing) && Intrinsics.areEqual(this.shimmer, defaultSkeletonOptions.shimmer)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i = this.color * 31;
        int i2 = this.isShimmerEnabled ? 1 : 0;
        int i3 = i2;
        if (i2 != 0) {
            i3 = 1;
        }
        // Kotlin data-class style hash: the fields are folded in declaration order with a factor
        // of 31, the boolean adds 1 or 0, and the shimmer hash is added last.
        return this.shimmer.hashCode() + HashCombiner.combineHash(this.lineSpacing, (((HashCombiner.combineHash(this.cornerRadius, i, 31) + i3) * 31) + this.itemCount) * 31, 31);
    }

    @Override
    public final String toString() {
        int i = this.color;
        float f = this.cornerRadius;
        boolean z = this.isShimmerEnabled;
        int i2 = this.itemCount;
        float f2 = this.lineSpacing;
        ShimmerParams shimmerParams = this.shimmer;
        StringBuilder sb = new StringBuilder("DefaultSkeletonOptions(color=");
        sb.append(i);
        sb.append(", cornerRadius=");
        sb.append(f);
        sb.append(", isShimmerEnabled=");
        sb.append(z);
        sb.append(", itemCount=");
        sb.append(i2);
        sb.append(", lineSpacing=");
        sb.append(f2);
        sb.append(", shimmer=");
        sb.append(shimmerParams);
        sb.append(")");
        return sb.toString();
    }
}
