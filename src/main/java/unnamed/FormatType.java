package unnamed;

/**
 * Format chosen on the compose screen; the name (lower-cased) goes into the request and the
 * analytics event.
 */
public enum FormatType {
    Paragraph,
    Email,
    BlogPost,
    Ideas
}
