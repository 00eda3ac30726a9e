// Stand-in for androidx.activity.result's ActivityResultLauncher: launches its registered contract with an input.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
