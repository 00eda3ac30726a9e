/*
 * Exception type that carries its message in a public field.
 */
package unnamed;

public final class MessageException extends zz6 {
    public final String message;

    public MessageException(String message) {
        this.message = message;
    }
}
