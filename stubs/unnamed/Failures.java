// Stand-in for kotlin's inlined require/check/when failures: each throws.
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidState(String message) {
        throw new IllegalStateException(message);
    }

    public static void unexpectedCase() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
