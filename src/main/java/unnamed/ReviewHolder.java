package unnamed;

/**
 * The in-app review manager of the running intro (replaced on every IntroActivity create), kept
 * so the review flow can be launched later, with the chat's count of free limits met and of
 * review prompts shown.
 */
public final class ReviewHolder {
    public static qe5 reviewManager;
    public static int requestCount;
    public static int shownCount;

    private ReviewHolder() {
    }
}
