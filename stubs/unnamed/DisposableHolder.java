// Stand-in for a library holder of one disposable and its callback (named only as DisposableHolder).
package unnamed;

public class DisposableHolder {
    public Disposable value;
    public Object callback;

    public void setValue(Disposable value) {
        this.value = value;
    }
}
