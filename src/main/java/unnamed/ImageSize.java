package unnamed;

/** Shape of the picture to generate, chosen by the square / portrait / wide buttons of the image generator. */
public enum ImageSize {
    SQUARE,
    PORTRAIT,
    WIDE
}
