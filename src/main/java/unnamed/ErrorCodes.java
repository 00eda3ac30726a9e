package unnamed;

/**
 * Error code of the API-key fetch, read (and not otherwise used) just before the connectivity
 * check that picks the failure event name.
 */
public final class ErrorCodes {
    public static final int DEFAULT = 0;
    public static final int code = DEFAULT;

    private ErrorCodes() {
    }
}
