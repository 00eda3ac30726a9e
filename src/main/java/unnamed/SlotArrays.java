/*
 * Allocates two parallel arrays, slots and values, of the same given length, with every element
 * initially null.
 */
package unnamed;

public final class SlotArrays {
    public final Slot[] slots;
    public final Object[] values;

    public SlotArrays(int size, ServiceClient client) {
        this.values = new Object[size];
        this.slots = new Slot[size];
    }
}
