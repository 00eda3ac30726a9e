/*
 * Mutable holder of seven untyped public fields, with no behaviour.
 */
package unnamed;

public final class ObjectBag {

    public Object valueA;
    public Object valueB;
    public Object valueC;
    public Object valueD;
    public Object valueE;
    public Object valueF;
    public Object valueG;
}
