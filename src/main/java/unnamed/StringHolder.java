/*
 * Mutable box for one String that any code can read and write.
 */
package unnamed;

public final class StringHolder {

    public String value;
}
