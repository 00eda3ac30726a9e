/*
 * Saves the switch's checked state as the "is_web_search_enabled" preference, creating the shared
 * fallback PreferencesHolder with argument 20 on first use.
 */
package unnamed;

import android.widget.CompoundButton;

public final class WebSearchToggleListener implements CompoundButton.OnCheckedChangeListener {
  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    if (PreferencesHolder.fallbackInstance == null) {
      PreferencesHolder.fallbackInstance = new PreferencesHolder(20);
    }
    PreferencesHolder preferencesHolder = PreferencesHolder.fallbackInstance;
    if (preferencesHolder != null) {
      preferencesHolder.putPreference(isChecked, "is_web_search_enabled");
    }
  }
}
