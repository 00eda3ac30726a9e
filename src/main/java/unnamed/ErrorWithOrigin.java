package unnamed;

public abstract class ErrorWithOrigin extends RuntimeException {
    public final BaseFragment2 source;

    public ErrorWithOrigin(BaseFragment2 source, String message) {
        super(message);
        // A null source throws NullPointerException; the message may be null.
        source.getClass();
        this.source = source;
    }
}
