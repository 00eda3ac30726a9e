/*
 * Pins a widget's edges to fixed values in a linear system, axis by axis, when the widget's
 * dimension behaviour on that axis is 4 and the container's is not 2. Each qualifying axis gets
 * solver variables for its two anchors and equalities fixing them. The axis is then marked with
 * resolution 2, and its resolved position and size are stored on the widget. hasFlag is a separate
 * bit-mask test.
 */
package unnamed;

public abstract class ConstraintCenterHelper {
    public static final boolean[] flags = new boolean[3];

    public static void centerWidget(ConstraintWidgetContainer container, LinearSystem linearSystem, ConstraintWidget widget) {
        // Both resolutions start at -1, so an axis that fails its behaviour check is left at -1
        // after the call.
        widget.horizontalResolution = -1;
        ConstraintAnchor centerAnchor = widget.centerAnchor;
        int[] widgetBehaviours = widget.dimensionBehaviours;
        ConstraintAnchor bottomAnchor = widget.bottomAnchor;
        ConstraintAnchor topAnchor = widget.topAnchor;
        ConstraintAnchor rightAnchor = widget.rightAnchor;
        ConstraintAnchor leftAnchor = widget.leftAnchor;
        widget.verticalResolution = -1;
        int[] containerBehaviours = container.dimensionBehaviours;
        if (containerBehaviours[0] != 2 && widgetBehaviours[0] == 4) {
            int left = leftAnchor.position;
            // Example: container width 100 with left and right positions of 8 gives left 8 and
            // right 92, so resolvedWidth is 84. With minWidth 90 it becomes 90, while the right
            // equality still holds 92.
            int right = container.getWidth() - rightAnchor.position;
            leftAnchor.solverVariable = linearSystem.createObjectVariable(leftAnchor);
            rightAnchor.solverVariable = linearSystem.createObjectVariable(rightAnchor);
            linearSystem.addEquality(leftAnchor.solverVariable, left);
            linearSystem.addEquality(rightAnchor.solverVariable, right);
            widget.horizontalResolution = 2;
            widget.resolvedX = left;
            int width = right - left;
            widget.resolvedWidth = width;
            int minWidth = widget.minWidth;
            if (width < minWidth) {
                widget.resolvedWidth = minWidth;
            }
        }
        if (containerBehaviours[1] != 2 && widgetBehaviours[1] == 4) {
            int top = topAnchor.position;
            int bottom = container.getHeight() - bottomAnchor.position;
            topAnchor.solverVariable = linearSystem.createObjectVariable(topAnchor);
            bottomAnchor.solverVariable = linearSystem.createObjectVariable(bottomAnchor);
            linearSystem.addEquality(topAnchor.solverVariable, top);
            linearSystem.addEquality(bottomAnchor.solverVariable, bottom);
            // The center variable is fixed at top plus horizontalCenterOffset only when that
            // offset is positive or visibility is 8.
            if (widget.horizontalCenterOffset > 0 || widget.visibility == 8) {
                centerAnchor.solverVariable = linearSystem.createObjectVariable(centerAnchor);
                linearSystem.addEquality(centerAnchor.solverVariable, widget.horizontalCenterOffset + top);
            }
            widget.verticalResolution = 2;
            widget.resolvedY = top;
            int height = bottom - top;
            widget.resolvedHeight = height;
            int minHeight = widget.minHeight;
            if (height < minHeight) {
                widget.resolvedHeight = minHeight;
            }
        }
    }

    /**
     * True when every bit of flag is set in value: value 6 with flag 4 gives true, and with flag 5
     * gives false. A flag of 0 always yields true.
     */
    public static final boolean hasFlag(int value, int flag) {
        return (value & flag) == flag;
    }
}
