/*
 * Singleton type binder whose static block registers a ConfigEntry spec nesting tag 3 around tag 2
 * around indexed spec 1. The block runs once, when the class is first initialized, after INSTANCE
 * exists.
 */
package unnamed;

public final class SerializerRegistry2 implements TypeBinder {
    public static final SerializerRegistry2 INSTANCE = new SerializerRegistry2();

    static {
        Class<ConfigEntry> configEntryClass = ConfigEntry.class;
        Class<ConfigEntry> configEntryClass2 = ConfigEntry.class;
        TypeSpecs.register(
                TypeSpecs.forType(ConfigEntry.class,
                        TypeSpecs.withTag(3,
                                TypeSpecs.forType(configEntryClass2,
                                        TypeSpecs.withTag(2,
                                                TypeSpecs.forType(configEntryClass, new IndexedSpec(1)))))));
    }

    @Override
    public final void bind(Object obj, Object obj2) {
        // bind never returns normally: a null first argument casts the second and throws
        // NullPointerException, and anything else throws ClassCastException.
        if (obj == null) {
            MutableConfigValue item = (MutableConfigValue) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
