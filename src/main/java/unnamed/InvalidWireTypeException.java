/*
 * Signals a parse failure caused by a bad wire type, always with the same fixed message.
 */
package unnamed;

public final class InvalidWireTypeException extends si7 {
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
