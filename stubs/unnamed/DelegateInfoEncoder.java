// Stand-in for ML Kit's telemetry encoder of DelegateInfo (named only as DelegateInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class DelegateInfoEncoder {
    public static final DelegateInfoEncoder INSTANCE = new DelegateInfoEncoder();

    private DelegateInfoEncoder() {
    }
}
