/*
 * Factory that builds an EmptyList from an int, a DecoderInput and an int array.
 */
package unnamed;

public interface DecoderFactory {
    EmptyList create(int i, DecoderInput input, int[] values);
}
