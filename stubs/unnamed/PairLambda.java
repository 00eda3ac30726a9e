// Stand-in for a navigation library lambda that captures two values (kind 1: a NavigatorState and the
// entry it pops); invoking it pops the entry from the state.
package unnamed;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavigatorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PairLambda implements Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            ((NavigatorState) first).pop((NavBackStackEntry) second);
        }
        return Unit.INSTANCE;
    }
}
