/*
 * An exception for application errors that can be created with or without a message.
 */
package unnamed;

public final class ApplicationException extends BaseException {
    public ApplicationException() {
        super();
    }

    public ApplicationException(String message) {
        super(message);
    }
}
