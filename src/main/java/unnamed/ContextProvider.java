/*
 * Interface with one method that hands callers a SettingsSource.
 */
package unnamed;

public interface ContextProvider {
    SettingsSource getSettings();
}
