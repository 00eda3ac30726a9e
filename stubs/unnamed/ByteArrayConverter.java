// Stand-in for Glide's ByteArrayLoader.Converter: the data class and bytes to data.
package unnamed;

public interface ByteArrayConverter {
    Class<?> getInputStreamClass();

    Object addCycle(byte[] bytes);
}
