// Stand-in for ML Kit's telemetry encoder of DeviceInfo (named only as DeviceInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class DeviceInfoEncoder {
    public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();

    private DeviceInfoEncoder() {
    }
}
