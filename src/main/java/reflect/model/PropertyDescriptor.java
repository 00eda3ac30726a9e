/*
 * Adds lateinit and const flags to a callable's property description.
 */
package reflect.model;

/**
 * 属性描述,属性修饰
 */
public interface PropertyDescriptor extends Callable {

    boolean isLateinit();

    boolean isConst();
}
