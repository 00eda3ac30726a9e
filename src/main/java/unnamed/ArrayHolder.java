/*
 * Abstract BaseArray that adds a public items array of Element.
 */
package unnamed;

public abstract class ArrayHolder extends BaseArray {
    public Element[] items;

    public ArrayHolder(int i) {
        super(i);
    }
}
