// Stand-in for R8's switch map over DataStore's PreferencesProto.Value.ValueCase ordinals
// (BOOLEAN, FLOAT, INTEGER, LONG, STRING, STRING_SET, DOUBLE, BYTES, VALUE_NOT_SET) to ContentLoader's branches.
package unnamed;

public final class ValueCaseTable {
    public static final int[] INDEX = {1, 2, 4, 5, 6, 7, 3, 8, 9};

    private ValueCaseTable() {
    }
}
