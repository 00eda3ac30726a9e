package unnamed;

/**
 * Whether a confirmation dialog is on screen; its confirm click (ActionClickListener2 kind 17)
 * clears showing after running the callback, so a second tap cannot stack another dialog.
 */
public final class DialogState {
    public boolean showing;
}
