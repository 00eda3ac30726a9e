/*
 * Final subclass of BaseContextArgs whose constructor passes all five arguments unchanged to the
 * superclass.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class ContextArgsWrapper extends BaseContextArgs {
    public ContextArgsWrapper(Context context, String className, Bundle args, int itemId, String featureId) {
        super(context, className, args, itemId, featureId);
    }
}
