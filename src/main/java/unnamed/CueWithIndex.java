/*
 * Wraps a SubtitleCue together with an int index; the cue is built from caption text, alignment
 * and line and position values, and its window colour falls back to a fixed default when no colour
 * is set.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class CueWithIndex {
    public static final IntBox defaultUnit = new IntBox(1);
    public final SubtitleCue cue;
    public final int index;

    public CueWithIndex(SpannableStringBuilder spannableStringBuilder, Layout.Alignment alignment, float line, int lineAnchor, float position, int positionAnchor, boolean windowColorSet, int windowColor, int index) {
        int resolvedColor;
        // The flag picks the colour and is also handed to the cue unchanged.
        if (windowColorSet) {
            resolvedColor = windowColor;
        } else {
            // opaque black
            resolvedColor = -16777216;
        }
        this.cue = new SubtitleCue(spannableStringBuilder, alignment, null, null, line, 0, lineAnchor, position, positionAnchor, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, windowColorSet, resolvedColor, Integer.MIN_VALUE, 0.0f, 0);
        this.index = index;
    }
}
