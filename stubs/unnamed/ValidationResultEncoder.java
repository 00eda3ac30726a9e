// Stand-in for ML Kit's telemetry encoder of ValidationResult (named only as ValidationResultEncoder): the shared instance the encoder config registers.
package unnamed;

public final class ValidationResultEncoder {
    public static final ValidationResultEncoder INSTANCE = new ValidationResultEncoder();

    private ValidationResultEncoder() {
    }
}
