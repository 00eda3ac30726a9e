/*
 * Declares supply, returning an Object, and accept, testing a given Object.
 */
package util.supplier;

public interface Supplier
{
    Object supply();
    boolean accept(Object newPv);
}
