// Stand-in for ML Kit's telemetry encoder of ErrorDetails (named only as ErrorDetailsEncoder): the shared instance the encoder config registers.
package unnamed;

public final class ErrorDetailsEncoder {
    public static final ErrorDetailsEncoder INSTANCE = new ErrorDetailsEncoder();

    private ErrorDetailsEncoder() {
    }
}
