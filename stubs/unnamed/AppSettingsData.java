// Stand-in for firebase-crashlytics' Settings (named only as AppSettingsData).
package unnamed;

public class AppSettingsData {
}
