package cam16;

import android.graphics.Color;

import colorutil.ColorConversions;

/**
 * The class helps to convert the RGB representation of a color to an CAM16 object and back.
 */
public final class Cam16Color {

	public final float hue;
	public final float chroma;
	public final float lightness;
	public final float colorfulness;
	public final float aStar;
	public final float bStar;

	public Cam16Color(
			float hue, float chroma, float lightness, float colorfulness, float aStar, float bStar) {
		this.hue = hue;
		this.chroma = chroma;
		this.lightness = lightness;
		this.colorfulness = colorfulness;
		this.aStar = aStar;
		this.bStar = bStar;
  }

	public static Cam16Color fromInt(int argb) {
		Cam16Conditions viewingConditions = Cam16Conditions.DEFAULT;
		// Alpha is ignored; only the red, green and blue bytes feed the result.
		float redL = Cam16Utils.linearized(Color.red(argb));
		float greenL = Cam16Utils.linearized(Color.green(argb));
		float blueL = Cam16Utils.linearized(Color.blue(argb));
		float[][] toXyz = Cam16Utils.SRGB_TO_XYZ;
		float x = toXyz[0][0] * redL + toXyz[0][1] * greenL + toXyz[0][2] * blueL;
		float y = toXyz[1][0] * redL + toXyz[1][1] * greenL + toXyz[1][2] * blueL;
		float z = toXyz[2][0] * redL + toXyz[2][1] * greenL + toXyz[2][2] * blueL;
		float[][] matrix = Cam16Utils.XYZ_TO_CAM16RGB;
		float rT = x * matrix[0][0] + y * matrix[0][1] + z * matrix[0][2];
		float gT = x * matrix[1][0] + y * matrix[1][1] + z * matrix[1][2];
		float bT = x * matrix[2][0] + y * matrix[2][1] + z * matrix[2][2];
		// Per-channel rgbD factors from the viewing conditions are applied before compression;
		// toInt divides them back out.
		float rD = viewingConditions.rgbD[0] * rT;
		float gD = viewingConditions.rgbD[1] * gT;
		float bD = viewingConditions.rgbD[2] * bT;
		// Each channel is compressed as |x|^0.42 then 400·x/(x+27.13), with the sign restored, so
		// responses stay strictly between -400 and 400; if fl·|rD|/100 is 1, rAF is 1 and rA is
		// about 14.22.
		float rAF = (float) Math.pow(viewingConditions.fl * Math.abs(rD) / 100.0, 0.42);
		float gAF = (float) Math.pow(viewingConditions.fl * Math.abs(gD) / 100.0, 0.42);
		float bAF = (float) Math.pow(viewingConditions.fl * Math.abs(bD) / 100.0, 0.42);
		float rA = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f);
		float gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f);
		float bA = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f);
		// a and b are the opponent axes that give hue and chroma; p2 is the achromatic response
		// before nbb scaling.
		float a = (float) (11.0 * rA + -12.0 * gA + bA) / 11.0f;
		float b = (float) (rA + gA - 2.0 * bA) / 9.0f;
		float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
		float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;
		float atanDegrees = (float) Math.atan2(b, a) * 180.0f / (float) Math.PI;
		// Wraps atan2's -180..180 degree result into 0..360; for example -90 becomes 270.
		float hue = atanDegrees < 0 ? atanDegrees + 360.0f : atanDegrees >= 360 ? atanDegrees - 360.0f : atanDegrees;
		float hueRadians = hue * (float) Math.PI / 180.0f;
		float ac = p2 * viewingConditions.nbb;
		// J = 100·(A/Aw)^(c·z), so an achromatic response equal to the white's aw gives J = 100.
		float j =
				100.0f
						* (float) Math.pow(ac / viewingConditions.aw, viewingConditions.z * viewingConditions.surround);
		Math.sqrt(j / 100.0f);

		// Hues below 20.14 degrees are shifted by a full turn for the eccentricity factor.
		float t = (float) (Math.cos((hue < 20.14 ? 360.0f + hue : hue) * Math.PI / 180.0 + 2.0) + 3.8) * 0.25f
				* 3846.1538f * viewingConditions.nc * viewingConditions.ncb
				* (float) Math.sqrt(a * a + b * b) / (u + 0.305f);

		// alpha combines t^0.9 with the background factor n; chroma then scales it by sqrt(J/100),
		// so black (J = 0) has chroma 0.
		float alpha =
				(float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9);

		float chroma = alpha * (float) Math.sqrt(j / 100.0);
		float m = chroma * viewingConditions.flRoot;
		Math.sqrt((alpha * viewingConditions.surround) / (viewingConditions.aw + 4.0f));

		// J* = 1.7J/(1 + 0.007J) and M* = ln(1 + 0.0228·M)/0.0228, since 43.85965 is about
		// 1/0.0228; a* and b* place M* on the hue angle, so at hue 90 a* is near 0 and b* equals
		// M*.
		float jstar = 1.7f * j / (0.007f * j + 1.0f);
		float mstar = (float) Math.log(m * 0.0228f + 1.0f) * 43.85965f;
		float astar = mstar * (float) Math.cos(hueRadians);
		float bstar = mstar * (float) Math.sin(hueRadians);

		return new Cam16Color(hue, chroma, j, jstar, astar, bstar);
	}

	/**
	 * Builds a colour from lightness, chroma and hue in degrees without a trip through RGB; h is
	 * stored as given, with no wrapping into 0..360.
	 */
	public static Cam16Color fromJch(float j, float c, float h) {
		Cam16Conditions viewingConditions = Cam16Conditions.DEFAULT;

		Math.sqrt(j / 100.0);

		float m = c * viewingConditions.flRoot;

		Math.sqrt(c / (float) Math.sqrt(j / 100.0) * viewingConditions.surround / (viewingConditions.aw + 4.0f));

		float jstar = 1.7f * j / (0.007f * j + 1.0f);
		float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965f;
		float hueRadians = (float) Math.PI * h / 180.0f;
		float astar = mstar * (float) Math.cos(hueRadians);
		float bstar = mstar * (float) Math.sin(hueRadians);

		return new Cam16Color(h, c, j, jstar, astar, bstar);
	}

	/**
	 * Conditions should match those the fields were computed under, which for both factories is
	 * Cam16Conditions.DEFAULT.
	 */
	public int toInt(Cam16Conditions viewingConditions) {
		// Zero chroma or zero lightness forces alpha to 0, which avoids dividing by sqrt(0) and
		// makes t, p5 and p6 zero, so all three channels come out equal, a grey.
		float alpha = (chroma == 0.0 || lightness == 0.0) ? 0.0f : chroma / (float) Math.sqrt(lightness / 100.0);

		float p1 = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73), 1 / 0.9);

		float hueRadians = hue * (float) Math.PI / 180.0f;
		float p2 = 0.25f * (float) (Math.cos(hueRadians + 2.0) + 3.8);

		// Recovers the achromatic response from J by inverting J = 100·(A/Aw)^(c·z).
		float p3 = (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.surround / viewingConditions.z);

		float ac = viewingConditions.aw * p3;
		float p4 = p2 * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
		// b here is the achromatic value before nbb scaling, matching p2 in fromInt; it is not the
		// opponent b axis.
		float b = ac / viewingConditions.nbb;
		float sinH = (float)Math.sin(hueRadians);
		float cosH = (float)Math.cos(hueRadians);
		// t is the chroma magnitude for this hue, solved from p1; p5 and p6 split it into the a
		// and b axes with cos and sin of the hue.
		float t = 23.0f * (b + 0.305f) * p1 / (23.0f * p4 + 11.0f * p1 * cosH + 108.0f * p1 * sinH);
		float p5 = t * cosH;
		float p6 = t * sinH;

		// Linear solve from the achromatic value and a, b back to the three compressed channel
		// responses.
		float rA = (460.0f * b + 451.0f * p5 + 288.0f * p6) / 1403.0f;
		float gA = (460.0f * b + -891.0f * p5 + -261.0f * p6) / 1403.0f;
		float bA = (460.0f * b + -220.0f * p5 + -6300.0f * p6) / 1403.0f;

		// Undoes the 400·x/(x+27.13) compression; an |rA| above 400 makes the ratio negative,
		// which max clamps to 0.
		float rAbsC = (float) Math.max(0.0, 27.13 * Math.abs(rA) / (400.0 - Math.abs(rA)));
		float rS = Math.signum(rA) * (100.0f / viewingConditions.fl) * (float) Math.pow(rAbsC, 1.0 / 0.42);
		float gAbsC = (float) Math.max(0.0, 27.13 * Math.abs(gA) / (400.0 - Math.abs(gA)));
		float gS = Math.signum(gA) * (100.0f / viewingConditions.fl) * (float) Math.pow(gAbsC, 1.0 / 0.42);
		float bAbsC = (float) Math.max(0.0, 27.13 * Math.abs(bA) / (400.0 - Math.abs(bA)));
		float bS = Math.signum(bA) * (100.0f / viewingConditions.fl) * (float) Math.pow(bAbsC, 1.0 / 0.42);
		float rCBase = rS / viewingConditions.rgbD[0];
		float gCBase = gS / viewingConditions.rgbD[1];
		float bCBase = bS / viewingConditions.rgbD[2];
		// r, g and b1 are X, Y and Z, which xyzToInt packs into the ARGB result.
		float[][] matrix = Cam16Utils.CAM16RGB_TO_XYZ;

		float r = rCBase * matrix[0][0] + gCBase * matrix[0][1] + bCBase * matrix[0][2];
		float g = rCBase * matrix[1][0] + gCBase * matrix[1][1] + bCBase * matrix[1][2];
		float b1 = rCBase * matrix[2][0] + gCBase * matrix[2][1] + bCBase * matrix[2][2];
		return ColorConversions.xyzToInt(r, g, b1);
	}

}
