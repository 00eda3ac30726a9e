// Stand-in for a nested-scroll callback (progress and limit), named only by this alias.
package unnamed;

public interface ScrollListener {
    void onScrollProgress(int i, int i2, int i3, int i4);

    void onScrollLimit(int i, int i2, int i3, boolean z);
}
