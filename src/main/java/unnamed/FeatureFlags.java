/*
 * Declares two int getters and six boolean getters for implementers to supply.
 */
package unnamed;

public interface FeatureFlags {

    int getCount();

    int getLimit();

    boolean isEnabled();

    boolean isActive();

    boolean isAvailable();

    boolean isSupported();

    boolean isRequired();

    boolean isVisible();
}
