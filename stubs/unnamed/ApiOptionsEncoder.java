// Stand-in for ML Kit's telemetry encoder of ApiOptions (named only as ApiOptionsEncoder): the shared instance the encoder config registers.
package unnamed;

public final class ApiOptionsEncoder {
    public static final ApiOptionsEncoder INSTANCE = new ApiOptionsEncoder();

    private ApiOptionsEncoder() {
    }
}
