/*
 * Holds a fixed copy of the settings in a ConfigBuilder. Each field is copied once in the
 * constructor, so later changes to the builder do not reach an existing instance; the policy
 * reference itself is shared, not copied.
 */
package unnamed;

public final class ImmutableConfig {
    public final int maxSize;
    public final boolean isEnabled;
    public final boolean isLogging;
    public final int level;
    public final Policy policy;
    public final boolean isStrict;
    public final boolean isAsync;
    public final int retryCount;
    public final int timeoutSeconds;


    public ImmutableConfig(ConfigBuilder builder) {
        this.isEnabled = builder.isEnabled;
        this.maxSize = builder.maxSize;
        this.isLogging = builder.isLogging;
        this.level = builder.level;
        this.policy = builder.policy;
        this.isStrict = builder.isStrict;
        this.isAsync = builder.isAsync;
        this.retryCount = builder.retryCount;
        this.timeoutSeconds = builder.timeoutSeconds;
    }
}
