/*
 * Checks at construction that the dictionary's c30.L3 entry equals c30.G2 for variant 1, or c30.F2
 * for every other variant. The variant is kept so that toString can append the c30.z2 value for
 * variant 0.
 */
package unnamed;

/**
 * Dictionary wrapper that requires the wrapped dictionary to carry the expected type entry.
 */
public final class TypedDictionary extends om3
{
    public final int variant;

    public TypedDictionary(v20 dict, int i)
    {
        super(dict);
        variant = i;
        switch (i) {
            case 1:
                {
                    t20 type = dict.b0(c30.L3);
                    c30 expected = c30.G2;
                    if (!type.equals(expected)) {
                        QuotedErrors.fail(expected, "Provided dictionary is not of type '", "'");
                        // throw null is reached only if fail returns, and it then throws
                        // NullPointerException, so a mismatch never yields an instance.
                        throw null;
                    }
                    return;
                }
            default:
                {
                    t20 type = dict.b0(c30.L3);
                    c30 expected = c30.F2;
                    if (!type.equals(expected)) {
                        QuotedErrors.fail(expected, "Provided dictionary is not of type '", "'");
                        throw null;
                    }
                    return;
                }
        }
    }

    @Override
    public String toString()
    {
        // Only variant 0 appends the c30.z2 value in parentheses, even though every variant other
        // than 1 passes the same c30.F2 check.
        switch (variant) {
            case 0:
                return super.toString() + " (" + a.e0(c30.z2) + ")";
            default:
                return super.toString();
        }
    }
}
