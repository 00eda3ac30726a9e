// Stand-in for kotlinx.coroutines' DisposableHandle as the flattened copies name it (Disposable): dispose().
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface Disposable extends DisposableHandle {
}
