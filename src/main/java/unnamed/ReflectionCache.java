/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy once, during class initialization.
 * Callers read the shared field and must allow for null.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ReflectionCache {
    public final static Method removeOnCancelPolicyMethod = getRemoveOnCancelPolicyMethod();

    /**
     * Looks up ScheduledThreadPoolExecutor#setRemoveOnCancelPolicy, or returns null when it cannot be found.
     */
    private static Method getRemoveOnCancelPolicyMethod() {
        try {
            // Catching Throwable means even linkage errors leave the field null and class
            // initialization still succeeds.
            return ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", boolean.class);
        } catch (Throwable e) {
            return null;
        }
    }
}
