// Stand-in for ML Kit's telemetry encoder of DelegateError (named only as DelegateErrorEncoder): the shared instance the encoder config registers.
package unnamed;

public final class DelegateErrorEncoder {
    public static final DelegateErrorEncoder INSTANCE = new DelegateErrorEncoder();

    private DelegateErrorEncoder() {
    }
}
