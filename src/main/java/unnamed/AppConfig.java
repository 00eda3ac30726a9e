/*
 * Process-wide static settings: four limits that each default to 10, and a settings store that
 * starts null.
 */
package unnamed;

public abstract class AppConfig {
    public static int maxRetries = 10;
    public static int maxAttempts = 10;
    public static int maxTokens = 10;
    public static int maxHistory = 10;
    public static SettingsStore settingsStore;
}
