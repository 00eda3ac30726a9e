/*
 * One callback class serves two roles, chosen by index. Index 0 reacts to a premium-state change
 * by refreshing the fragment on the UI thread. Any other index takes a chosen Language and stores
 * its localized name as the view model's output language. Both roles return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import solmenia.app.chatgpt.model.Language;
import solmenia.app.chatgpt.ui.fragments.settings.SettingsFragment;

public final class SettingsFragmentCallback implements Function1<Object, Object> {
    public final int index;
    public final SettingsFragment settingsFragment;

    public SettingsFragmentCallback(SettingsFragment settingsFragment, int index) {
        this.index = index;
        this.settingsFragment = settingsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        SettingsFragment settingsFragment = this.settingsFragment;
        switch (this.index) {
            case 0:
                Boolean premium = (Boolean) value;
                // The Boolean itself is ignored: ResumeRunnable re-reads the stored premium state.
                // runOnUiThread keeps the refresh on the main thread, whichever thread calls invoke.
                settingsFragment.requireActivity().runOnUiThread(new ResumeRunnable(settingsFragment, 1));
                return unit;
            default:
                Language language = (Language) value;
                // Null check: a null Language throws here before the view model is touched.
                language.getClass();
                SettingsViewModel viewModel = settingsFragment.getViewModel();
                String localizedName = language.getLocalizedName();
                // The view model gets the localized display name, not the language key, and a null
                // name throws before it is stored.
                localizedName.getClass();
                viewModel.outputLanguage.setValue(localizedName);
                return unit;
        }
    }
}
