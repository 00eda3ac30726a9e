package unnamed;

import android.graphics.Color;

public final class CamColor {

    /** Hue angle in a Hue-Chroma-Lightness color space. */
    public final float hue;
    /** Chroma, similar to saturation. */
    public final float chroma;
    /** Lightness. */
    public final float lightness;
    /** Lightness rescaled as 1.7J / (1 + 0.007J). */
    public final float brightness;

    /**
     * Cartesian coordinates: the log-compressed colorfulness ln(1 + 0.0228·M)/0.0228 projected
     * onto the hue angle with cos and sin.
     */
    public final float aStar;
    public final float bStar;

    public CamColor(float hue, float chroma, float lightness, float brightness, float aStar, float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    /**
     * Create a CAM color from an ARGB color.
     *
     * @param color The ARGB color.
     * @return The equivalent CAM color.
     */
    public static CamColor fromArgb(int color) {
        // Every conversion from ARGB uses the static lh5.k instance.
        lh5 viewingConditions = lh5.k;
        // Transform ARGB int to XYZ
        final float red = ColorMatrices.linearized(Color.red(color));
        final float green = ColorMatrices.linearized(Color.green(color));
        final float blue = ColorMatrices.linearized(Color.blue(color));
        final float x = ColorMatrices.SRGB_TO_XYZ[0][0] * red + ColorMatrices.SRGB_TO_XYZ[0][1] * green + ColorMatrices.SRGB_TO_XYZ[0][2] * blue;
        final float y = ColorMatrices.SRGB_TO_XYZ[1][0] * red + ColorMatrices.SRGB_TO_XYZ[1][1] * green + ColorMatrices.SRGB_TO_XYZ[1][2] * blue;
        final float z = ColorMatrices.SRGB_TO_XYZ[2][0] * red + ColorMatrices.SRGB_TO_XYZ[2][1] * green + ColorMatrices.SRGB_TO_XYZ[2][2] * blue;

        // Transform XYZ to 'cone'/'rgb' responses
        final float a = ColorMatrices.XYZ_TO_CAM16RGB[0][0] * x + ColorMatrices.XYZ_TO_CAM16RGB[0][1] * y + ColorMatrices.XYZ_TO_CAM16RGB[0][2] * z;
        final float b2 = ColorMatrices.XYZ_TO_CAM16RGB[1][0] * x + ColorMatrices.XYZ_TO_CAM16RGB[1][1] * y + ColorMatrices.XYZ_TO_CAM16RGB[1][2] * z;
        final float c = ColorMatrices.XYZ_TO_CAM16RGB[2][0] * x + ColorMatrices.XYZ_TO_CAM16RGB[2][1] * y + ColorMatrices.XYZ_TO_CAM16RGB[2][2] * z;

        // Discount illuminant
        final float rD = viewingConditions.g[0] * a;
        final float gD = viewingConditions.g[1] * b2;
        final float bD = viewingConditions.g[2] * c;

        // Apply modified Naka-Rushton on each component
        final float rAF = (float) Math.pow(viewingConditions.h * Math.abs(rD) / 100.0,
                0.42);
        final float gAF = (float) Math.pow(viewingConditions.h * Math.abs(gD) / 100.0,
                0.42);
        final float bAF = (float) Math.pow(viewingConditions.h * Math.abs(bD) / 100.0,
                0.42);
        final float rA = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f);
        final float gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f);
        final float bA = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f);

        // Opponent color components a and b
        final float aL = (float) (11.0 * rA + -12.0 * gA + bA) / 11.0f;
        final float bL = (float) (rA + gA - 2.0 * bA) / 9.0f;

        // auxiliary components
        final float s = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
        final float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;

        // hue
        float hRad = (float) Math.atan2(bL, aL);
        float hDeg = hRad * 180.0f / (float) Math.PI;
        if (hDeg < 0.0f) {
            hDeg = hDeg + 360.0f;
        } else if (hDeg >= 360.0f) {
            hDeg = hDeg - 360.0f;
        }
        final float hueRadians = (float) Math.PI * hDeg / 180.0f;

        final float achromaticResponse = viewingConditions.b * p2;

        // Lightness in CAM is based on achromatic response to a white stimulus
        final float jPrime =
                100.0f
                        * (float)
                        Math.pow(achromaticResponse / viewingConditions.a, viewingConditions.j * viewingConditions.d);

        // Intermediate term whose result is not used
        Math.sqrt(jPrime / 100.0f);

        // Hues below 20.14° get 360 added, so for example 10° is used as 370° in the eccentricity
        // term.
        float hPrime = hDeg < 20.14 ? 360.0f + hDeg : hDeg;
        // The 2 is added to the hue in radians; since cos lies in [−1, 1], eHue ranges from 0.7 to
        // 1.2.
        final float eHue = (float) (Math.cos(2 + hPrime * Math.PI / 180.0) + 3.8) * 0.25f;
        // t scales the opponent magnitude sqrt(aL² + bL²) by eHue and lh5 factors and divides by s
        // + 0.305.
        final float t =
                eHue
                        * (50000.0f / 13.0f)
                        * viewingConditions.e
                        * viewingConditions.c
                        * (float) Math.sqrt(aL * aL + bL * bL)
                        / (s + 0.305f);

        // CAM chroma
        final float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.f), 0.73) * (float) Math.pow(t, 0.9);
        final float c2 = alpha * (float) Math.sqrt(jPrime / 100.0);

        // Intermediate term whose result is not used
        Math.sqrt(alpha * viewingConditions.d / (viewingConditions.a + 4.0f));

        // Log-compressed colorfulness used for the a* and b* coordinates
        final float m2 = (float) Math.log(viewingConditions.i * c2 * 0.0228f + 1.0f) * 43.85965f;

        return new CamColor(
                hDeg,
                c2,
                jPrime,
                (1.7f * jPrime / (1.0f + (0.007f) * jPrime)),
                m2 * (float) Math.cos(hueRadians),
                m2 * (float) Math.sin(hueRadians));
    }

    /**
     * Create a CAM color from lightness, chroma, and hue coordinates.
     *
     * @param lightness Lightness coordinate of the CAM color.
     * @param chroma    Chroma coordinate of the CAM color.
     * @param hue       Hue coordinate of the CAM color.
     * @return The equivalent CAM color.
     */
    public static CamColor fromJch(float lightness, float chroma, float hue) {
        // J and C are stored as given with no clamping; only the derived fields are computed.
        lh5 viewingConditions = lh5.k;
        final float j = lightness;
        final float c = chroma;
        final float h = hue;

        // Intermediate terms whose results are not used
        Math.sqrt(j / 100.0);
        // m is used only to build a* and b*.
        final float m = viewingConditions.i * c;
        Math.sqrt(c / (float) Math.sqrt(j / 100.0) * viewingConditions.d / (viewingConditions.a + 4.0f));

        final float hueRadians = h * (float) Math.PI / 180.0f;

        final float m2 = (float) Math.log(m * 0.0228 + 1.0) * 43.85965f;
        final float aStar = m2 * (float) Math.cos(hueRadians);
        final float bStar = m2 * (float) Math.sin(hueRadians);

        return new CamColor(
                h,
                c,
                j,
                (1.7f * j / (1.0f + (0.007f) * j)),
                aStar,
                bStar);
    }

    /**
     * @param viewingConditions Information about the environment where the color was observed.
     * @return ARGB representation of color, assuming the color is opaque.
     */
    public final int toArgb(lh5 viewingConditions) {
        final float h = hue;
        final float c;
        // Zero chroma or lightness forces c to 0; otherwise J = 0 would divide by sqrt(0).
        if (chroma == 0.0 || lightness == 0.0) {
            c = 0.0f;
        } else {
            c = chroma / (float) Math.sqrt(lightness / 100.0);
        }

        // Inverts alpha = factor·t^0.9 from fromArgb, so t = (c / factor)^(1/0.9).
        final double alpha = c / Math.pow(1.64 - Math.pow(0.29, viewingConditions.f), 0.73);
        final float t = (float) Math.pow(alpha, 1.0 / 0.9);
        final float hRad = h * (float) Math.PI / 180.0f;

        // No 20.14° wrap is needed: adding 360° in fromArgb adds 2π inside cos, which leaves eHue
        // unchanged.
        final float eHue = 0.25f * (float) (Math.cos(2.0 + hRad) + 3.8);
        // Inverts the J formula: A = lh5.a·(J/100)^(1/(lh5.d·lh5.j)).
        final float ac =
                viewingConditions.a
                        * (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.d / viewingConditions.j);
        final float p1 =
                eHue * (50000.0f / 13.0f) * viewingConditions.e * viewingConditions.c;
        final float p2 = (ac / viewingConditions.b);

        final float hSin = (float) Math.sin(hRad);
        final float hCos = (float) Math.cos(hRad);

        // gamma is the opponent magnitude that reproduces t for this hue; multiplying by cos and
        // sin splits it into a and b.
        final float gamma =
                23.0f * (p2 + 0.305f) * t / (23.0f * p1 + 11.0f * t * hCos + 108.0f * t * hSin);
        final float a = gamma * hCos;
        final float b = gamma * hSin;
        // This linear system recovers the three compressed responses from p2, a and b, undoing the
        // opponent and p2 combinations.
        final float rA = (460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f;
        final float gA = (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f;
        final float bA = (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f;

        // Inverts x·400/(x + 27.13) as 27.13·|r|/(400 − |r|), with max clamping the negative case
        // |r| > 400; |r| = 200 gives 27.13, matching the forward example.
        final float rCBase = (float) Math.max(0, (27.13 * Math.abs(rA)) / (400.0 - Math.abs(rA)));
        final float rC = Math.signum(rA) * (100.0f / viewingConditions.h) * (float) Math.pow(rCBase,
                1.0 / 0.42);
        final float gCBase = (float) Math.max(0, (27.13 * Math.abs(gA)) / (400.0 - Math.abs(gA)));
        final float gC = Math.signum(gA) * (100.0f / viewingConditions.h) * (float) Math.pow(gCBase,
                1.0 / 0.42);
        final float bCBase = (float) Math.max(0, (27.13 * Math.abs(bA)) / (400.0 - Math.abs(bA)));
        final float bC = Math.signum(bA) * (100.0f / viewingConditions.h) * (float) Math.pow(bCBase,
                1.0 / 0.42);
        // Dividing by lh5.g undoes the per-channel multiplication applied in fromArgb.
        final float rF = rC / viewingConditions.g[0];
        final float gF = gC / viewingConditions.g[1];
        final float bF = bC / viewingConditions.g[2];

        final float x = ColorMatrices.CAM16RGB_TO_XYZ[0][0] * rF + ColorMatrices.CAM16RGB_TO_XYZ[0][1] * gF + ColorMatrices.CAM16RGB_TO_XYZ[0][2] * bF;
        final float y = ColorMatrices.CAM16RGB_TO_XYZ[1][0] * rF + ColorMatrices.CAM16RGB_TO_XYZ[1][1] * gF + ColorMatrices.CAM16RGB_TO_XYZ[1][2] * bF;
        final float z = ColorMatrices.CAM16RGB_TO_XYZ[2][0] * rF + ColorMatrices.CAM16RGB_TO_XYZ[2][1] * gF + ColorMatrices.CAM16RGB_TO_XYZ[2][2] * bF;

        return ColorSpace2.xyzToArgb(x, y, z);
    }
}
