/*
 * Easing curve of fifth power: mode 0 starts slowly and speeds up, while any other mode starts
 * fast and slows down.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class PowerInterpolator implements Interpolator {
    public final int mode;

    public PowerInterpolator(int mode) {
        this.mode = mode;
    }

    @Override
    public final float getInterpolation(float normalizedInput) {
        return switch (this.mode) {
            // 0.5 gives 0.03125 here; 0 maps to 0 and 1 to 1.
            case 0 -> normalizedInput * normalizedInput * normalizedInput * normalizedInput * normalizedInput;
            default -> {
                // 1 + (x - 1)^5, so 0.5 gives 0.96875; 0 maps to 0 and 1 to 1.
                float result = normalizedInput - 1.0F;
                yield result * result * result * result * result + 1.0F;
            }
        };
    }
}
