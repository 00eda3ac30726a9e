package unnamed;

/** Class containing info about a duplicate map key */
public final class pv5 {
    // the duplicated key
    public final Object a;
    // value of the first entry
    public final Object b;
    // value of the second entry
    public final Object c;

    public pv5(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /**
     * Builds the exception but does not throw it; the caller does that. Key k with values 1 and 2
     * gives "Multiple entries with same key: k=1 and k=2".
     */
    public final IllegalArgumentException a() {
        String message =
                "Multiple entries with same key: "
                        + a
                        + "="
                        + b
                        + " and "
                        + a
                        + "="
                        + c;
        return new IllegalArgumentException(message);
    }
}
