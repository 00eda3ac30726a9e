/*
 * Predicate on String keys that returns true when the held Bundle does not contain the key. Both
 * kinds run identical code.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class BundleKeyAbsentPredicate implements SuspendFunction1 {
    public final int kind;
    public final Bundle bundle;

    public BundleKeyAbsentPredicate(int i, Bundle bundle) {
        this.kind = i;
        this.bundle = bundle;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object o) {
        int kind = this.kind;
        BaseBundle bundle = this.bundle;
        String key = (String) o;
        boolean result;
        switch (kind) {
            case 0:
                // getClass() works as a null check, so a null key throws NullPointerException
                // before the lookup.
                key.getClass();
                result = bundle.containsKey(key);
                break;
            default:
                key.getClass();
                result = bundle.containsKey(key);
                break;
        }
        return !result;
    }
}
