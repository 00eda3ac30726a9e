/*
 * Returns a LongAdderCounter unless it recorded an initialization error, else
 * PreferencesHolder(4).
 */
package unnamed;

public abstract class BackendFactory {
    public static Counter create() {
        if (LongAdderCounter.initializationError == null) {
            return new LongAdderCounter();
        }
        return new PreferencesHolder(4);
    }
}
