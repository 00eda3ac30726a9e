// Stand-in for a merged navigation lambda (named only as IndexedFunction): kind 12 maps a destination to its parent
// graph, the step of NavDestination's hierarchy walk.
package unnamed;

import androidx.navigation.NavDestination;

import kotlin.jvm.functions.Function1;

public class IndexedFunction implements Function1<Object, Object> {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return ((NavDestination) value).getParent();
    }
}
