package unnamed;

/**
 * Base for holders that keep a StateStore.
 */
public abstract class StateHolderBase extends ViewModelBase {
    public final StateStore state;

    public StateHolderBase(StateStore state) {
        // state must be non-null; its owner goes to the base class before the field is assigned.
        super(state.owner);
        this.state = state;
    }

}
