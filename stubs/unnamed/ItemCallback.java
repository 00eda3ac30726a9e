// Stand-in for a library lambda class (named only as ItemCallback, R8-merged with a kind). Only kind 28 is
// constructed (DialogUtils.convert): it checks that each visited item is present.
package unnamed;

import java.util.Objects;

public final class ItemCallback {
    public final int kind;

    public ItemCallback(int kind) {
        this.kind = kind;
    }

    public void visit(Object item) {
        switch (kind) {
            case 28:
                Objects.requireNonNull(item, "item");
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
