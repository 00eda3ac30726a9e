/*
 * A nth pseudo-class that prints as ":last-of-type"; its three integers go straight to
 * NthPseudoClass.
 */
package unnamed;

public final class LastOfTypeSelector extends NthPseudoClass {
    @Override
    public final String toString() {
        return ":last-of-type";
    }

    public LastOfTypeSelector(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
