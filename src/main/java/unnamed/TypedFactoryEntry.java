/*
 * Holds a key class and a value class together with the ClassFactory tied to them; it has no
 * behaviour.
 */
package unnamed;

public final class TypedFactoryEntry {
    public final Class keyType;
    public final Class valueType;
    public final ClassFactory factory;

    public TypedFactoryEntry(Class keyType, Class valueType, ClassFactory factory) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.factory = factory;
    }
}
