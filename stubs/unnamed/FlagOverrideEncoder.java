// Stand-in for ML Kit's telemetry encoder of FlagOverride (named only as FlagOverrideEncoder): the shared instance the encoder config registers.
package unnamed;

public final class FlagOverrideEncoder {
    public static final FlagOverrideEncoder INSTANCE = new FlagOverrideEncoder();

    private FlagOverrideEncoder() {
    }
}
