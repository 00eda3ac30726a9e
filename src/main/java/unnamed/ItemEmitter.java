/*
 * A continuation that can also try to emit, emit or cancel an item, each emit taking a callback
 * argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ItemEmitter extends Continuation {

    public ResumeToken tryEmit(Object item, Function3 onUndeliveredElement);

    public boolean isActive();

    public void emit(Object item, Function3 onUndeliveredElement);

    public void cancel(Object cause);
}
