/*
 * Builds one caption cue from a 32-column character grid. append and removeLast edit the current
 * row in text, and style changes are recorded in spans at character positions. build joins any
 * earlier rows in lines with the current row and turns the spans into underline, italic and colour
 * spans through buildSpans. It then derives justification, horizontal position and row from
 * indent, offset, mode, position and rowCount. The constructor fixes the mode and the row count
 * and resets the rest, so each builder starts empty with position 15.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class CaptionBuilder {
    /**
     * Style changes in order of position, each a CaptionSpan read by buildSpans and moved back by
     * removeLast.
     */
    public final ArrayList spans = new ArrayList();
    /**
     * Earlier rows of the cue; build puts a newline after each one, ahead of the current row.
     */
    public final ArrayList lines = new ArrayList();
    public final StringBuilder text = new StringBuilder();
    public int mode;
    public int position;
    public int indent;
    public int offset;
    public int rowCount;

    public CaptionBuilder(int mode, int rowCount) {
        this.mode = mode;
        this.spans.clear();
        this.lines.clear();
        this.text.setLength(0);
        this.position = 15;
        this.indent = 0;
        this.offset = 0;
        this.rowCount = rowCount;
    }

    /**
     * Characters past column 32 are dropped without notice, so a row never grows beyond the grid
     * width.
     */
    public final void append(char value) {
        StringBuilder sb = this.text;
        if (sb.length() < 32) {
            sb.append(value);
        }
    }

    /**
     * Deletes the last character and moves back each trailing span that sat at the old end,
     * stopping at the first span with another position. Example: text "ab" with spans at 0, 2, 2
     * ends as "a" with spans at 0, 1, 1. On empty text nothing changes.
     */
    public final void removeLast() {
        StringBuilder sb = this.text;
        int length = sb.length();
        if (length > 0) {
            sb.delete(length - 1, length);
            ArrayList arrayList = this.spans;
            for (int i = arrayList.size() - 1; i >= 0; i--) {
                CaptionSpan captionSpan = (CaptionSpan) arrayList.get(i);
                int spanPosition = captionSpan.position;
                if (spanPosition != length) {
                    return;
                }
                captionSpan.position = spanPosition - 1;
            }
        }
    }

    /**
     * Returns null when both the rows and the current text are empty. Passing Integer.MIN_VALUE as
     * justification asks for it to be chosen from the padding.
     */
    public final SubtitleCue build(int justification) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int i = 0;
        while (true) {
            ArrayList arrayList = this.lines;
            if (i >= arrayList.size()) {
                break;
            }
            spannableStringBuilder.append((CharSequence) arrayList.get(i));
            spannableStringBuilder.append('\n');
            i++;
        }
        spannableStringBuilder.append((CharSequence) buildSpans());
        if (spannableStringBuilder.length() == 0) {
            return null;
        }
        // A caption line holds at most 32 characters
        int startPadding = this.indent + this.offset;
        // The length counts every joined row plus its newline, not only the current row. Example:
        // indent 2, offset 0, length 10 gives startPadding 2, endPadding 20 and paddingDelta -18.
        int endPadding = 32 - startPadding - spannableStringBuilder.length();
        int paddingDelta = startPadding - endPadding;
        if (justification == Integer.MIN_VALUE) {
            // Only mode 2 centres text (1) or right-aligns it (2). With the numbers above, mode 2
            // still gets 0, because the difference is not under 3 and not positive.
            if (this.mode == 2 && (Math.abs(paddingDelta) < 3 || endPadding < 0)) {
                justification = 1;
            } else if (this.mode == 2 && paddingDelta > 0) {
                justification = 2;
            } else {
                justification = 0;
            }
        }
        // Maps a column to a fraction between 0.1 and 0.9 of the width. Example: startPadding 2
        // gives 2/32*0.8+0.1 = 0.15. Justification 2 with endPadding 20 gives 12/32*0.8+0.1 = 0.4.
        // Centred text uses 0.5.
        float f = justification != 1
                ? (justification == 2 ? 32 - endPadding : startPadding) / 32.0f * 0.8f + 0.1f
                : 0.5f;
        int row = this.position;
        // Rows above 7 are counted up from the bottom, so the default 15 becomes -2. In mode 1,
        // lower rows are moved up by rowCount-1. Example: position 5 with rowCount 3 gives 3.
        if (row > 7) {
            row -= 17;
        } else if (this.mode == 1) {
            row -= this.rowCount - 1;
        }
        Layout.Alignment aNormal = Layout.Alignment.ALIGN_NORMAL;
        return new SubtitleCue(spannableStringBuilder, aNormal, null, null, row, 1, Integer.MIN_VALUE, f, justification, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, false, -16777216, Integer.MIN_VALUE, 0.0f, 0);
    }

    /**
     * Walks the spans in order and opens or closes each attribute at the position where it
     * changes. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and StyleSpan(2) is italic.
     */
    public final SpannableString buildSpans() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.text);
        int length = spannableStringBuilder.length();
        int underlineStart = -1;
        int italicStart = -1;
        // A colour of -1 means no colour has been set yet, so no ForegroundColorSpan is made for
        // it.
        int currentColor = -1;
        int nextColor = -1;
        int index = 0;
        int colorStart = 0;
        boolean italic = false;
        while (true) {
            ArrayList arrayList = this.spans;
            if (index >= arrayList.size()) {
                break;
            }
            CaptionSpan captionSpan = (CaptionSpan) arrayList.get(index);
            boolean underline = captionSpan.underline;
            int style = captionSpan.style;
            // Style 8 keeps the previous italic flag and colour. Style 7 turns italic on and keeps
            // the colour. Any other style turns italic off and looks up its colour in
            // CaptionStyles.COLORS.
            if (style != 8) {
                italic = style == 7;
                if (style != 7) {
                    nextColor = CaptionStyles.COLORS[style];
                }
            }
            int spanPosition = captionSpan.position;
            index++;
            int nextPosition = index < arrayList.size() ? ((CaptionSpan) arrayList.get(index)).position : length;
            // When the next span has the same position, no range is emitted here. The italic and
            // colour values read so far carry forward, but only the last span's underline flag
            // counts.
            if (spanPosition == nextPosition) {
                continue;
            }
            if (underlineStart != -1 && !underline) {
                spannableStringBuilder.setSpan(new UnderlineSpan(), underlineStart, spanPosition, 33);
                underlineStart = -1;
            } else if (underlineStart == -1 && underline) {
                underlineStart = spanPosition;
            }
            if (italicStart != -1 && !italic) {
                spannableStringBuilder.setSpan(new StyleSpan(2), italicStart, spanPosition, 33);
                italicStart = -1;
            } else if (italicStart == -1 && italic) {
                italicStart = spanPosition;
            }
            if (nextColor != currentColor) {
                if (currentColor != -1) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(currentColor), colorStart, spanPosition, 33);
                }
                currentColor = nextColor;
                colorStart = spanPosition;
            }
        }
        // Closes any span still open at the end of the text. A span that would start exactly at
        // the end is skipped, because it would be empty.
        if (!(underlineStart == -1 || underlineStart == length)) {
            spannableStringBuilder.setSpan(new UnderlineSpan(), underlineStart, length, 33);
        }
        if (!(italicStart == -1 || italicStart == length)) {
            spannableStringBuilder.setSpan(new StyleSpan(2), italicStart, length, 33);
        }
        if (!(colorStart == length || currentColor == -1)) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(currentColor), colorStart, length, 33);
        }
        return new SpannableString(spannableStringBuilder);
    }

    /**
     * True only when there are no spans, no earlier rows and no current text.
     */
    public final boolean isEmpty() {
        return this.spans.isEmpty() && this.lines.isEmpty() && this.text.length() == 0;
    }
}
