// Stand-in for ML Kit's telemetry encoder of CpuInfo (named only as CpuInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class CpuInfoEncoder {
    public static final CpuInfoEncoder INSTANCE = new CpuInfoEncoder();

    private CpuInfoEncoder() {
    }
}
