/*
 * Exposes one shared EncodedOutput, built with 26, to implementing types.
 */
package unnamed;

public interface ConstantsHolder2 {
    EncodedOutput encoder = new EncodedOutput(26);
}
