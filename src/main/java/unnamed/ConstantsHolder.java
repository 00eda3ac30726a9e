package unnamed;

public abstract class ConstantsHolder {
    public static final int DEFAULT_FLAGS;

    static {
        // DEFAULT_FLAGS is assigned in this block, so reading it also runs the Platform access
        // below.
        DEFAULT_FLAGS = 0;
        // touches Platform so that its static state is initialised
        Platform platform = Platform.DEFAULT;
    }
}
