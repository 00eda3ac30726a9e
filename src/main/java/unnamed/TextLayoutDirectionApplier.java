/*
 * Sets a StaticLayout.Builder's text direction from the TextView's getTextDirectionHeuristic,
 * called through TextLayoutHelper.invokeOrDefault with a fallback.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextLayoutDirectionApplier extends LayoutDirectionApplier {
    @Override
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
        // FIRSTSTRONG_LTR, the fallback, takes direction from the first strong directional
        // character and otherwise uses left-to-right.
        builder.setTextDirection((TextDirectionHeuristic) TextLayoutHelper.invokeOrDefault(textView, "getTextDirectionHeuristic", TextDirectionHeuristics.FIRSTSTRONG_LTR));
    }
}
