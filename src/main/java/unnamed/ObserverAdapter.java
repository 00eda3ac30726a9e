package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

/*
 * Turns a one-argument function into a LiveData Observer. The kind only tells which screen made it
 * (0 AssistantResultFragment, 1 BusinessFragment, 2 IntroActivity, 3 SettingsFragment, 4 SpeechInputFragment,
 * 10 HomeFragment, 13 LanguageToolsFragment, 14 MainActivity, 15 OtherToolsFragment, 16 SocialMediaFragment,
 * 18 UpgradePremiumIntroActivity, 19 UpgradePremiumIntroSwitchActivity): every kind passes the value on.
 */
public final class ObserverAdapter implements Observer {
    public final int kind;
    public final Function1 function;

    public ObserverAdapter(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ObserverAdapter) && this.function.equals(((ObserverAdapter) other).function);
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
