/*
 * Records a path as a heading-driven sequence. lineTo appends a point and a LineCommand drawn from
 * the current position, after calling rotateTo to add an ArcCommand for any turn. drawTo replays
 * the stored points onto an android Path. lastX, lastY and angle hold the pen position and heading
 * that these calls share, and reset clears both lists.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class ArcPathBuilder {
    public float startX;
    public float lastX;
    public float lastY;
    public float angle;
    public float endAngle;
    public Object segments;
    public Object commands;

    public ArcPathBuilder() {
        this.segments = new ArrayList<>();
        this.commands = new ArrayList<>();
        reset(0.0f, 270.0f, 0.0f);
    }

    public void rotateTo(float targetAngle) {
        if (this.angle == targetAngle) {
            return;
        }
        // The clockwise turn is wrapped into 0..359. From 270 to 0 it gives 90 and an arc is
        // added; from 270 to 180 it gives 270, which is over 180, so the turn is skipped and angle
        // is left as it was.
        float angle = ((targetAngle - this.angle) + 360.0f) % 360.0f;
        if (angle > 180.0f) {
            return;
        }
        ArcSegment arcSegment = new ArcSegment(this.lastX, this.lastY, this.lastX, this.lastY);
        arcSegment.startAngle = this.angle;
        arcSegment.sweepAngle = angle;
        ((ArrayList) this.commands).add(new ArcCommand(arcSegment));
        this.angle = targetAngle;
    }

    public void drawTo(Matrix matrix, Path path) {
        ArrayList segments = (ArrayList) this.segments;
        int size = segments.size();
        for (int i = 0; i < size; i++) {
            ((PathCommand) segments.get(i)).drawTo(matrix, path);
        }
    }

    public void lineTo(float x, float y) {
        LineSegment segment = new LineSegment();
        segment.x = x;
        segment.y = y;
        ((ArrayList) this.segments).add(segment);
        LineCommand command = new LineCommand(segment, this.lastX, this.lastY);
        float angle = command.getAngle() + 270.0f;
        float currentAngle = command.getAngle() + 270.0f;
        rotateTo(angle);
        ((ArrayList) this.commands).add(command);
        // Set here as well because rotateTo can return without updating angle.
        this.angle = currentAngle;
        this.lastX = x;
        this.lastY = y;
    }

    public void reset(float startX, float startAngle, float endAngle) {
        this.startX = startX;
        this.lastX = 0.0f;
        // startX is used as the starting y, so the default reset(0, 270, 0) starts at (0, 0)
        // heading 270 with endAngle 270.
        this.lastY = startX;
        this.angle = startAngle;
        this.endAngle = (startAngle + endAngle) % 360.0f;
        ((ArrayList) this.segments).clear();
        ((ArrayList) this.commands).clear();
    }

    public ArcPathBuilder(int i) {}
}
