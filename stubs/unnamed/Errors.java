// Stand-in for an animation library's error reporter: logs the message (parsing goes on with null).
package unnamed;

import android.util.Log;

public final class Errors {
    private Errors() {
    }

    public static void raise(String message) {
        Log.w("LOTTIE", message);
    }
}
