package unnamed;

/**
 * The in-app review manager of the running intro (replaced on every IntroActivity create), kept
 * so the review flow can be launched later.
 */
public final class ReviewHolder {
    public static qe5 reviewManager;

    private ReviewHolder() {
    }
}
