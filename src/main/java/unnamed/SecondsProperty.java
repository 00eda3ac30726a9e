/*
 * Singleton accessor named "seconds" that reads the seconds field of a Timestamp2; its descriptor
 * names a getter returning long.
 */
package unnamed;

public final class SecondsProperty extends BaseProperty {
    public static final SecondsProperty SECONDS = new SecondsProperty("seconds", "getSeconds()J");

    public SecondsProperty(String str, String str2) {
        super(str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return ((Timestamp2) obj).seconds;
    }
}
