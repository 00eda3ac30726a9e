/*
 * Holds the shared "internal-stub-type" OptionKey, created once in the static initializer after
 * reading GRPC_CLIENT_CALL_REJECT_RUNNABLE when it is set.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class StubDefaults {
    public static final OptionKey internalStubType;

    static {
        Logger.getLogger(StubDefaults.class.getName());
        if (!StringChecks.isMissing(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"))) {
            Boolean.parseBoolean(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"));
        }
        internalStubType = new OptionKey("internal-stub-type", 0);
    }
}
