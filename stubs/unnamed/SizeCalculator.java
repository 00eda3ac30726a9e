// Stand-in for an image library's size check, named only by this alias.
package unnamed;

public interface SizeCalculator {
    boolean isLargeSize(SizePair sizePair);
}
