// Stand-in for a library's rethrow helper: throws the exception as an unchecked one.
package unnamed;

public final class Exceptions {
    private Exceptions() {
    }

    public static RuntimeException rethrow(Throwable e) {
        if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        }
        if (e instanceof Error) {
            throw (Error) e;
        }
        throw new RuntimeException(e);
    }
}
