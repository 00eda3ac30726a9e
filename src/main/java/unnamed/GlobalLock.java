/*
 * Static holder of a flag, a counter and a shared lock object.
 */
package unnamed;

public abstract class GlobalLock {
    public static boolean flag = false;
    public static int counter = 0;
    public static final Object LOCK = new Object();
}
