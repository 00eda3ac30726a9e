// Stand-in for a library holder of one disposable and its callback (named only as DisposableHolder).
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public class DisposableHolder {
    public DisposableHandle value;
    public Object callback;

    public void setValue(DisposableHandle value) {
        this.value = value;
    }
}
