// Stand-in for androidx.core's Insets (named only as InsetValues).
package unnamed;

public final class InsetValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private InsetValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Always makes a new object, whereas androidx returns its shared Insets.NONE for all zeros.
     */
    public static InsetValues of(int left, int top, int right, int bottom) {
        return new InsetValues(left, top, right, bottom);
    }
}
