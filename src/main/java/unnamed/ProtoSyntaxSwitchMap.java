/*
 * Lookup table from a ProtoSyntax constant's ordinal to a switch case number. PROTO3 maps to 1.
 */
package unnamed;

import com.google.protobuf.ProtoSyntax;

/**
 * Таблица для switch по {@link ProtoSyntax}.
 */
public abstract class ProtoSyntaxSwitchMap {
    public static final int[] $SwitchMap$com$google$protobuf$ProtoSyntax = new int[ProtoSyntax.values().length];

    static {
        // Every other ordinal stays 0, meaning no case matches.
        try {
            $SwitchMap$com$google$protobuf$ProtoSyntax[ProtoSyntax.PROTO3.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
