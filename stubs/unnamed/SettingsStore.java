// Stand-in for a DataStore-backed settings holder (named only as SettingsStore): NAME_KEY is its name entry, and
// onUpdated tells it that an edit has been written.
package unnamed;

public class SettingsStore {
    public static final PreferenceKey NAME_KEY = new PreferenceKey("name");
    public PreferencesData current = new PreferencesData();
    public String name;

    public void onUpdated(PreferencesData data, String name) {
        this.current = data;
        this.name = name;
    }
}
