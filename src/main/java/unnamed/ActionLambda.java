/*
 * Adapts an action host to a zero-argument Kotlin function: invoke runs one of the host's two
 * actions, chosen by the id stored at construction, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionLambda extends ArityLambda implements Function0 {
    public final ActionHost owner;
    public final int actionId;

    public ActionLambda(ActionHost host, int i) {
        super(0);
        this.actionId = i;
        this.owner = host;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        Unit unit = Unit.INSTANCE;
        ActionHost host = this.owner;
        switch (i) {
            case 0:
                host.runPrimaryAction();
                return unit;
            case 1:
                host.runSecondaryAction();
                return unit;
            // Any id other than 0 or 1 also runs the primary action.
            default:
                host.runPrimaryAction();
                return unit;
        }
    }
}
