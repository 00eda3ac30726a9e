// Stand-in for ExoPlayer's Assertions.checkArgument (named only as ArgumentChecks).
package unnamed;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static int checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }
}
