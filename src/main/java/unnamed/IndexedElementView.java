/*
 * Indexed list view over a CompactMap that yields keys, entries or values depending on kind.
 */
package unnamed;

public final class IndexedElementView extends IndexedAccessor {
    public final int kind;
    public final CompactMap source;

    public IndexedElementView(CompactMap source, int kind) {
        super(source);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get(int index) {
        // Kind 0 reads the key array and 1 builds an entry for the index; any other kind reads the
        // value array.
        return switch (this.kind) {
            case 0 -> source.keyArray()[index];
            case 1 -> new CompactMapEntry(source, index);
            default -> source.valueArray()[index];
        };
    }
}
