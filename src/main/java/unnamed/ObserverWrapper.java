package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

/*
 * Turns a one-argument function into a LiveData Observer. The kind only tells which screen made it
 * (2 ChatConversationFragment, 5 ComposeFragment, 6 AssistantFragment, 9 HistoryImageFragment, 11 ImageGeneratorFragment,
 * 12 ImageGeneratorResultActivity, 16 SocialMediaFragment, 17 UpgradePremiumActivity): every kind passes the value on.
 */
public final class ObserverWrapper implements Observer {
    public final int kind;
    public final Function1 function;

    public ObserverWrapper(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ObserverWrapper) && this.function.equals(((ObserverWrapper) other).function);
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
