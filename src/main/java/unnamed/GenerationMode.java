package unnamed;

/**
 * How the image result screen was opened (intent extra "showType"): Result for a fresh image from
 * the generator, History for one picked from the history/favourites list, Example for a sample.
 */
public enum GenerationMode {
    Result,
    History,
    Example
}
