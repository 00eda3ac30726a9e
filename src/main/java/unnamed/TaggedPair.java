/*
 * A pair of two objects with an int tag, all passed to PairBase.
 */
package unnamed;

public final class TaggedPair extends PairBase
{
    public TaggedPair(int t, Object first, Object second)
    {
        super(t, first, second);
    }
}
