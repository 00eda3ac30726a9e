// Stand-in for a library's field encoder (writes a tagged value), named only by this alias.
package unnamed;

public interface FieldEncoder {
    int encode(EncoderOutput output, int tag, Object value, int position);
}
