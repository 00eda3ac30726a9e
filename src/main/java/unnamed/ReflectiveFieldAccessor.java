/*
 * Passes its five constructor arguments unchanged to ReflectionMemberBase and adds no behaviour of
 * its own.
 */
package unnamed;

public abstract class ReflectiveFieldAccessor extends ReflectionMemberBase {
    public ReflectiveFieldAccessor(Object obj, Class<?> declaringClass, String fieldName, String accessMode, int modifiers) {
        super(obj, declaringClass, fieldName, accessMode, modifiers);
    }
}
