// Stand-in for ExoPlayer's Log (named only as Logs).
package unnamed;

public final class Logs {
    private Logs() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }
}
