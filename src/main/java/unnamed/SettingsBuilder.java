/*
 * Protobuf lite builder for Settings. Each setter first calls copyOnWrite, so a message already
 * returned by build() is not changed, then passes the value to a static Settings setter on the
 * working instance. Setters that take a builder pass the result of its build() call rather than
 * the builder itself.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Int32Value;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setConfig(ConfigBuilder value) {
        copyOnWrite();
        Settings.setConfig((Settings)instance, (Config)value.build());
    }
    public final void setSchema(Schema value) {
        copyOnWrite();
        Settings.setSchema((Settings)instance, value);
    }
    public final void setRequestBody(BodyBuilder value) {
        copyOnWrite();
        Settings.setRequestBody((Settings)instance, (Body)value.build());
    }
    public final void setTimeoutValue(Int32Value.Builder value) {
        copyOnWrite();
        Settings.setTimeoutValue((Settings)instance, value.build());
    }
    public final void setResponseBody(BodyBuilder value) {
        copyOnWrite();
        Settings.setResponseBody((Settings)instance, (Body)value.build());
    }
    public final void setTag(Tag value) {
        copyOnWrite();
        Settings.setTag((Settings)instance, value);
    }
    /**
     * The given message becomes the working instance that every setter modifies.
     */
    public SettingsBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
