/*
 * Strips paired ** markers in one scan while recording bold ranges in plain-text positions, then
 * applies one bold StyleSpan per recorded range.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

/** Reply text for display: **bold** parts become bold and their markers are dropped. */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static SpannableString toSpannable(String text) {
        StringBuilder plain = new StringBuilder();
        java.util.ArrayList<int[]> bold = new java.util.ArrayList<>();
        int i = 0;
        while (i < text.length()) {
            int open = text.indexOf("**", i);
            int close = open < 0 ? -1 : text.indexOf("**", open + 2);
            // An unpaired marker is kept as text.
            if (open < 0 || close < 0) {
                plain.append(text, i, text.length());
                break;
            }
            plain.append(text, i, open);
            // start is read after the preceding text is appended, so ranges index the stripped
            // string: "a **b** c" becomes "a b c" with bold range [2,3].
            int start = plain.length();
            plain.append(text, open + 2, close);
            bold.add(new int[]{start, plain.length()});
            // Scanning resumes after the closing marker, so pairs never overlap.
            i = close + 2;
        }
        SpannableString result = new SpannableString(plain.toString());
        for (int[] range : bold) {
            result.setSpan(new StyleSpan(Typeface.BOLD), range[0], range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }
}
