/*
 * Protobuf-lite builder for Event. Each setter first calls copyOnWrite, so a message already built
 * from this builder is not changed afterward. It then forwards to Event's static mutator on the
 * builder's current instance.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

public final class EventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EventBuilder(GeneratedMessageLite builder) {
        super(builder);
    }

    /**
     * Clears the expiry on the instance being built.
     */
    public final void clearExpiry() {
        copyOnWrite();
        Event.clearExpiry((Event) this.instance);
    }

    public final void setMode(EventMode mode) {
        copyOnWrite();
        Event.setMode((Event) this.instance, mode);
    }

    public final void setCreatedTime(Timestamp timestamp) {
        copyOnWrite();
        Event.setCreatedTime((Event) this.instance, timestamp);
    }

    /**
     * The setters return void, so calls cannot be chained, and each one repeats the copyOnWrite
     * step.
     */
    public final void setDuration(long duration) {
        copyOnWrite();
        Event.setDuration((Event) this.instance, duration);
    }

    public final void setType(EventType eventType) {
        copyOnWrite();
        Event.setType((Event) this.instance, eventType);
    }

    public final void setPayload(ByteString byteString) {
        copyOnWrite();
        Event.setPayload((Event) this.instance, byteString);
    }

    public final void setUpdatedTime(Timestamp timestamp) {
        copyOnWrite();
        Event.setUpdatedTime((Event) this.instance, timestamp);
    }

    /**
     * Count is stored as an int, with no range check in this builder.
     */
    public final void setCount(int count) {
        copyOnWrite();
        Event.setCount((Event) this.instance, count);
    }
}
