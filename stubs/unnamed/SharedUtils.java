// Stand-in for the ValueCase enum's ordinal: field numbers 1-8 are ordinals 0-7, 0 (not set) is 8.
package unnamed;

public final class SharedUtils {
    private SharedUtils() {
    }

    public static int caseIndex(int valueCase) {
        return valueCase == 0 ? 8 : valueCase - 1;
    }
}
