// Stand-in for an animation library's JsonUtils.jsonToPoint: reads [x, y] or {"x":..,"y":..}, scaled.
package unnamed;

import android.graphics.PointF;

public final class JsonPoints {
    private JsonPoints() {
    }

    public static PointF readPoint(JsonTokenReader reader, float scale) {
        if (reader.peek() == 1) {
            reader.beginArray();
            float x = (float) reader.nextDouble();
            float y = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return new PointF(x * scale, y * scale);
        }
        // objects are not read by this stand-in's reader: skip the value
        reader.skipValue();
        return new PointF(0f, 0f);
    }
}
