/*
 * Five writing tones; ordinals run 0 to 4 from Professional to Funny.
 */
package unnamed;

public enum WritingTone {
    Professional,
    Casual,
    Enthusiastic,
    Informational,
    Funny;

    WritingTone() {
    }
}
