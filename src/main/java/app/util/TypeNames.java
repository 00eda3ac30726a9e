/*
 * Wraps the simple name of the argument's runtime class in a DescriptionBuilder.
 */
package app.util;

public abstract class TypeNames {
    public static strings.DescriptionBuilder simpleNameOf(Object obj) {
        return new strings.DescriptionBuilder(obj.getClass().getSimpleName());
    }
}
