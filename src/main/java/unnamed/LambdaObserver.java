package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * LiveData observer that hands each value to a callback. The paywall screens use kinds 20
 * (UpgradePremiumOptionsCallback) and 21 (UpgradePremiumSwitchCallback) for their loading and
 * premium states.
 */
public final class LambdaObserver implements Observer {
    public final Object callback;
    public final int kind;

    public LambdaObserver(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        ((Function1) this.callback).invoke(value);
    }
}
