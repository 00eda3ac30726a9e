/*
 * Pairs an Owner with an int slot; EMPTY_KEY is a shared IntBox constant.
 */
package unnamed;

public final class ScopedKey {
    public static final IntBox EMPTY_KEY = new IntBox(24);
    public final Owner owner;
    public final int slot;

    public ScopedKey(Owner owner, int i) {
        this.owner = owner;
        this.slot = i;
    }
}
