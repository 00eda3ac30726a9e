/*
 * Holds a zero int constant; loading the class also resolves the libcore Memory class.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryConstants {
    public static final int ZERO_VALUE;

    static {
        ZERO_VALUE = 0;
        // links against libcore.io.Memory
        Class<Memory> memClass = Memory.class;
    }
}
