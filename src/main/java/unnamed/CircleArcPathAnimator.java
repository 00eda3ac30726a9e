/*
 * Builds a corner path whose size is degrees times radius: it resets the builder with that product
 * and the fixed values 180 and 90, then draws a line to a point at that distance.
 */
package unnamed;

public final class CircleArcPathAnimator extends PathCornerTreatment {
    @Override
    public final void buildCornerPath(ArcPathBuilder builder, float radius, float degrees) {
        float finalRadius = degrees * radius;
        builder.reset(finalRadius, 180.0F, 90.0F);
        // sin(90°) is 1 and sin(0°) is 0, so the line ends at (degrees * radius, 0).
        float x = (float) (Math.sin(Math.toRadians(90.0)) * degrees * radius);
        float y = (float) (Math.sin(Math.toRadians(0.0)) * degrees * radius);
        builder.lineTo(x, y);
    }
}
