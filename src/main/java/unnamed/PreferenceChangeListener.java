/*
 * Keeps a config holder's current value in step with shared preferences by re-reading one fixed
 * key whenever a preference changes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final String key;
    public final ConfigHolder target;
    public final Context context;

    public PreferenceChangeListener(ConfigHolder configHolder, Context context, String key) {
        this.target = configHolder;
        this.context = context;
        this.key = key;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
        // The changed key is ignored, so a change to any preference re-reads the stored key.
        this.target.currentValue.set(PreferenceReader.read(this.context, this.key));
    }
}
