/*
 * Wraps an IllegalStateException with an ErrorContext and passes both to WrappedStateException.
 */
package unnamed;

public final class IllegalStateWrapperException extends WrappedStateException {
    public IllegalStateWrapperException(IllegalStateException wrapped, ErrorContext context) {
        super(wrapped, context);
    }
}
