// Stand-in for dagger's Preconditions for @Provides results (named only as ProvidesChecks).
package unnamed;

public final class ProvidesChecks {
    private ProvidesChecks() {
    }

    public static void throwNull(String message) {
        throw new NullPointerException(message);
    }
}
