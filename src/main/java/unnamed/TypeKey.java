/*
 * Pairs a type name and an optional tag with a numeric id. create names the key after a class and
 * draws the id from a shared counter, and toString renders name<id>, adding ": (tag)" when a tag
 * is set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class TypeKey {
    /**
     * Shared by every create call; incrementAndGet makes ids 1, 2, 3 and so on, with no two keys
     * from create sharing one, even across threads.
     */
    public static final AtomicLong ID_COUNTER = new AtomicLong();
    public final long id;
    public final String tag;
    public final String typeName;

    public TypeKey(String typeName, String tag, long id) {
        Checks2.check("empty type", !typeName.isEmpty());
        this.typeName = typeName;
        this.tag = tag;
        this.id = id;
    }

    public static TypeKey create(Class<?> cls, String tag) {
        String simpleName = cls.getSimpleName();
        // Anonymous classes have an empty simple name, so their binary name minus the package
        // prefix and dot is used instead: com.x.Outer$1 becomes Outer$1.
        return new TypeKey(simpleName.isEmpty() ? cls.getName().substring(cls.getPackage().getName().length() + 1) : simpleName, tag, ID_COUNTER.incrementAndGet());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.typeName);
        sb.append('<');
        sb.append(this.id);
        sb.append('>');
        // A null tag prints only the name and id, for example "Outer$1<7>"; with the tag "main" it
        // prints "Outer$1<7>: (main)".
        if (this.tag != null) {
            sb.append(": (");
            sb.append(this.tag);
            sb.append(')');
        }
        return sb.toString();
    }
}
