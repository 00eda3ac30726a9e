/*
 * Holds an effect value and four float properties, plus two key constants made from "ef" and from
 * "nm" and "v".
 */
package unnamed;

public final class EventFieldSchema {

    public static final FlowSource EVENT_KEY = FlowSource.of("ef");
    public static final FlowSource NAME_VALUE_KEYS = FlowSource.of("nm", "v");
    public AnimatedValue effectValue;
    public FloatProperty eventType;
    public FloatProperty name;
    public FloatProperty nameField;
    public FloatProperty valueField;
}
