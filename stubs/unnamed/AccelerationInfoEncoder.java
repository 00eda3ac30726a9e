// Stand-in for ML Kit's telemetry encoder of AccelerationInfo (named only as AccelerationInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class AccelerationInfoEncoder {
    public static final AccelerationInfoEncoder INSTANCE = new AccelerationInfoEncoder();

    private AccelerationInfoEncoder() {
    }
}
