package unnamed;

/**
 * Answer length chosen on the compose screen; the name (lower-cased) goes into the request and
 * the analytics event.
 */
public enum LengthType {
    Short,
    Medium,
    Long
}
