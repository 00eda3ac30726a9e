/*
 * Wrapper for a process name whose equality, hash and string form are those of the name itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessName {
    public final String name;

    public ProcessName(String str) {
        // Forces a NullPointerException on a null name, so name is never null afterwards.
        str.getClass();
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ProcessName) {
            String str = this.name;
            String str2 = ((ProcessName) obj).name;
            return Intrinsics.areEqual(str, str2);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
