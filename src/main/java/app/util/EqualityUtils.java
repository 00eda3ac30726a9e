/*
 * The same reference, including two nulls, counts as equal; otherwise a non-null first argument's
 * equals decides.
 */
package app.util;

public abstract class EqualityUtils {
    public static boolean equalsNullSafe(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }
}
