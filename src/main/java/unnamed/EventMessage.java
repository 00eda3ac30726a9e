/*
 * Protobuf-lite style message with six fields whose presence is tracked by bits in bitField: 1
 * timestamp, 2 name, 4 label, 8 count, 16 ratio, 32 score. Setters set the bit and store the
 * value. Clear methods drop the bit and restore the default. dynamicMethod serves the base class
 * with builders, instances and the default instance.
 */
package unnamed;

public final class EventMessage extends GeneratedMessageLite2 {
    /**
     * Shared default registered in the static block; newBuilder and clearLabel read from it.
     */
    private static final EventMessage DEFAULT_INSTANCE = new EventMessage();

    private int bitField;
    private long timestamp;
    private String name = "";
    private String label = "";
    private long count;
    private float ratio;
    private double score;

    public static EventMessageBuilder newBuilder() {
        return (EventMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setTimestamp(long value) {
        this.bitField |= 1;
        this.timestamp = value;
    }

    public final void setName(String value) {
        // getClass() rejects null with NullPointerException before the bit or field changes.
        value.getClass();
        this.bitField |= 2;
        this.name = value;
    }

    public final void setLabel(String value) {
        value.getClass();
        this.bitField |= 4;
        this.label = value;
    }

    public final void clearLabel() {
        // -5 is ~4, so only the label bit is cleared; for example bitField 7 becomes 3.
        this.bitField &= -5;
        this.label = DEFAULT_INSTANCE.label;
    }

    public final void setCount(long value) {
        this.bitField |= 8;
        this.count = value;
    }

    public final void clearCount() {
        // -9 is ~8, clearing only the count bit.
        this.bitField &= -9;
        this.count = 0L;
    }

    public final void setScore(double value) {
        this.bitField |= 32;
        this.score = value;
    }

    public final void clearScore() {
        // -33 is ~32, clearing only the score bit.
        this.bitField &= -33;
        this.score = 0.0;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Dispatch on method − 1: 0 yields byte 1, 2 a cl7 built from the default instance, 3 a
        // fresh message, 4 a builder, 5 the default instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", ""};
                EventMessage defaultInstance = DEFAULT_INSTANCE;

                return new cl7(defaultInstance,
                        "", objects);
            case 3:
                return new EventMessage();
            case 4:
                return new EventMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any other code throws NullPointerException.
                throw null;
        }
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 1) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasLabel() {
        return (this.bitField & 4) != 0;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean hasCount() {
        return (this.bitField & 8) != 0;
    }

    public final long getCount() {
        return this.count;
    }

    public final boolean hasRatio() {
        return (this.bitField & 16) != 0;
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final boolean hasScore() {
        return (this.bitField & 32) != 0;
    }

    public final double getScore() {
        return this.score;
    }

    static {
        // Registers the default instance with the base class once, when the class loads.
        GeneratedMessageLite2.registerDefaultInstance(EventMessage.class, DEFAULT_INSTANCE);
    }
}
