/*
 * Wraps an enum constant array in a new EnumEntriesList on each call.
 */
package unnamed;

public abstract class EnumEntries {
    public static final EnumEntriesList entriesOf(Enum[] entries) {
        return new EnumEntriesList(entries);
    }
}
