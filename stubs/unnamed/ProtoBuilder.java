// Stand-in for protobuf-lite's GeneratedMessageLite.Builder as the merged code uses it: copyOnWrite, instance, build.
package unnamed;

import java.util.function.Function;

public final class ProtoBuilder {
    public Object instance;
    private final Function<Object, Object> copier;

    public ProtoBuilder(Object instance, Function<Object, Object> copier) {
        this.instance = instance;
        this.copier = copier;
    }

    public void copyOnWrite() {
        instance = copier.apply(instance);
    }

    public Object build() {
        return instance;
    }
}
