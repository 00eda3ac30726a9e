// Stand-in for a library's percentage number formatter (one decimal at most).
package unnamed;

import java.text.DecimalFormat;

public final class DecimalFormatter {
    private DecimalFormatter() {
    }

    public static String format(float value) {
        return new DecimalFormat("0.#").format(value);
    }
}
