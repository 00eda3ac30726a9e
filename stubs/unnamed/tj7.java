// Stand-in for play-services-basement's Preconditions (named only as tj7): i = checkNotNull(ref, message).
package unnamed;

public final class tj7 {
    private tj7() {
    }

    public static <T> T i(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
