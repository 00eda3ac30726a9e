// Stand-in for play-review's error-code tables (named only as xt5): a = ReviewErrorCode names,
// b = their anchors in the ReviewErrorCode reference page.
package unnamed;

import java.util.HashMap;

public final class xt5 {
    public static final HashMap<Integer, String> a = new HashMap<>();
    public static final HashMap<Integer, String> b = new HashMap<>();

    static {
        a.put(0, "NO_ERROR");
        a.put(1, "PLAY_STORE_NOT_FOUND");
        a.put(2, "INVALID_REQUEST");
        a.put(-100, "INTERNAL_ERROR");
        b.put(0, "NO_ERROR");
        b.put(1, "PLAY_STORE_NOT_FOUND");
        b.put(2, "INVALID_REQUEST");
        b.put(-100, "INTERNAL_ERROR");
    }

    private xt5() {
    }
}
