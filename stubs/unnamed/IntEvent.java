// Stand-in for an ExoPlayer listener event lambda (named only as IntEvent): an int value and its kind.
package unnamed;

public class IntEvent {
    public final int value;
    public final int kind;

    public IntEvent(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
