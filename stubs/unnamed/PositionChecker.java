// Stand-in for a list library's position predicate: check(position) answers whether the position is in range.
package unnamed;

public class PositionChecker {
    public int count;

    public PositionChecker(int count) {
        this.count = count;
    }

    public Object check(Integer position) {
        return Boolean.valueOf(position != null && position >= 0 && position < count);
    }
}
