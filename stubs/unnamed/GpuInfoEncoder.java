// Stand-in for ML Kit's telemetry encoder of GpuInfo (named only as GpuInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class GpuInfoEncoder {
    public static final GpuInfoEncoder INSTANCE = new GpuInfoEncoder();

    private GpuInfoEncoder() {
    }
}
