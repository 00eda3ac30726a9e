// Stand-in for ML Kit's telemetry encoder of PipelineConfig (named only as PipelineConfigEncoder): the shared instance the encoder config registers.
package unnamed;

public final class PipelineConfigEncoder {
    public static final PipelineConfigEncoder INSTANCE = new PipelineConfigEncoder();

    private PipelineConfigEncoder() {
    }
}
