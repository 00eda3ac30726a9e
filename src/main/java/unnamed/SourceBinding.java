/*
 * Pairs a fixed value with a timeline. The timeline starts as the masking source's current
 * timeline and can be replaced later through the public field.
 */
package unnamed;

public final class SourceBinding implements SourceInfoHolder {
    public final Object value;
    public PlaybackTimeline state;

    public SourceBinding(Object obj, MaskingMediaSource maskingMediaSource) {
        this.value = obj;
        this.state = maskingMediaSource.maskingTimeline;
    }

    @Override // unnamed.SourceInfoHolder
    public final Object getValue() {
        return this.value;
    }

    @Override // unnamed.SourceInfoHolder
    public final PlaybackTimeline getState() {
        return this.state;
    }
}
