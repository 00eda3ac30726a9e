package unnamed;

/**
 * A Job that also yields a value and accepts a continuation through holdFor.
 */
public interface ResultProvider extends Job {
    Object getValue();

    Object holdFor(ContinuationBase continuation);
}
