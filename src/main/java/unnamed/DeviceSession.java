/*
 * Mutable holder grouping device info, a set of pending tokens and a session UUID.
 */
package unnamed;

import java.util.HashSet;
import java.util.UUID;

public final class DeviceSession {
    public DeviceInfo deviceInfo;
    public HashSet pendingTokens;
    public UUID sessionId;
}
