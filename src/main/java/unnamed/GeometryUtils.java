/*
 * Computes the axis-aligned bounds of a list of points and the four integer corners of a rectangle
 * rotated about its first corner.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.Arrays;
import java.util.List;

public abstract class GeometryUtils {
    public static Rect boundingRect(List list) {
        int minX = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        int minY = Integer.MAX_VALUE;
        int maxY = Integer.MIN_VALUE;
        // An empty list yields Rect(MAX_VALUE, MAX_VALUE, MIN_VALUE, MIN_VALUE), whose left
        // exceeds its right. Points (1,5) and (4,2) give Rect(1,2,4,5).
        for (Point point : (List<Point>) list) {
            minX = Math.min(minX, point.x);
            maxX = Math.max(maxX, point.x);
            minY = Math.min(minY, point.y);
            maxY = Math.max(maxY, point.y);
        }
        return new Rect(minX, minY, maxX, maxY);
    }

    public static List rotatedCorners(RotatedRect rotatedRect) {
        Point[] pointArr = new Point[4];
        double sin = Math.sin(Math.toRadians(rotatedRect.angle));
        double cos = Math.cos(Math.toRadians(rotatedRect.angle));
        pointArr[0] = new Point(rotatedRect.x, rotatedRect.y);
        double width = (double) rotatedRect.width;
        // Steps width along the angle, then height perpendicular to it, and p0 + p2 - p1 completes
        // the parallelogram; each corner is truncated to int before the next is derived. At angle
        // 0 from (0,0) with width 10 and height 5: (0,0), (10,0), (10,5), (0,5).
        pointArr[1] = new Point((int) (((double) pointArr[0].x) + (width * cos)), (int) (((double) pointArr[0].y) + (width * sin)));
        double x2 = ((double) pointArr[1].x) - (((double) rotatedRect.height) * sin);
        int y = pointArr[1].y;
        int height = rotatedRect.height;
        pointArr[2] = new Point((int) x2, (int) (((double) y) + (((double) height) * cos)));
        pointArr[3] = new Point((pointArr[0].x + pointArr[2].x) - pointArr[1].x, (pointArr[0].y + pointArr[2].y) - pointArr[1].y);
        return Arrays.asList(pointArr);
    }
}
