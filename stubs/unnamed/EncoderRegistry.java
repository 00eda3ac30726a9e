// Stand-in for firebase-encoders' EncoderConfig (named only as EncoderRegistry): registers an encoder per type.
package unnamed;

public interface EncoderRegistry {
    <T> EncoderRegistry register(Class<T> type, Object encoder);

    // the real EncoderConfig's name of register
    default <T> EncoderRegistry registerEncoder(Class<T> type, Object encoder) {
        return register(type, encoder);
    }
}
