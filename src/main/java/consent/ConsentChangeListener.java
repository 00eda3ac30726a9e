/*
 * Reacts to a change of the IABTCF_TCString preference by logging it and calling the consent
 * manager's scheduler with 500; other keys are ignored.
 */
package consent;

import android.content.SharedPreferences;

import transport.TransportContext;

public final class ConsentChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
  /**
   * Must be set before the first matching change, or logger() is called on null.
   */
  public ConsentManager controller;

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    ConsentManager consentManager = this.controller;
    if ("IABTCF_TCString".equals(key)) {
      consentManager.logger().verbose.log("IABTCF_TCString change picked up in listener.");
      Scheduler scheduler = consentManager.scheduler;
      TransportContext.checkNotNull(scheduler);
      scheduler.schedule(500L);
    }
  }
}
