/*
 * Holds the state used to steer the speed of live playback toward a target offset. The value
 * -9223372036854775807L marks a field as unset throughout. updateTargetOffset picks the offset to
 * aim for from the samples and the observed range. When that offset changes, it clears the
 * speed-change tracking so adjustment restarts from the new value.
 */
package unnamed;

public final class LivePlaybackSpeedState {
    public long adjustedOffset;
    public long adjustedOffsetSample;
    public float currentSpeed;
    public float fallbackMaxSpeed;
    public float fallbackMinSpeed;
    public long liveOffsetSample;
    public long maxOffsetObserved;
    public long mediaOffsetSample;
    public final long minLiveOffset;
    public long minOffsetObserved;
    public long offsetAtSpeedChange;
    public long offsetSampleAtChange;
    public final long targetLiveOffset;
    public long speedChangeTime;

    public LivePlaybackSpeedState(long targetLiveOffset, long minLiveOffset) {
        this.targetLiveOffset = targetLiveOffset;
        this.minLiveOffset = minLiveOffset;
        this.liveOffsetSample = -9223372036854775807L;
        this.mediaOffsetSample = -9223372036854775807L;
        this.minOffsetObserved = -9223372036854775807L;
        this.maxOffsetObserved = -9223372036854775807L;
        // The fallback speed bounds start at 3% on either side of normal speed, and currentSpeed
        // starts at normal speed (1.0).
        this.fallbackMinSpeed = 0.97f;
        this.fallbackMaxSpeed = 1.03f;
        this.currentSpeed = 1.0f;
        this.speedChangeTime = -9223372036854775807L;
        this.adjustedOffset = -9223372036854775807L;
        this.adjustedOffsetSample = -9223372036854775807L;
        this.offsetAtSpeedChange = -9223372036854775807L;
        this.offsetSampleAtChange = -9223372036854775807L;
    }

    public final void updateTargetOffset() {
        long newLiveOffset;
        // Without a live sample there is nothing to aim for, so the result is unset.
        if (this.liveOffsetSample == -9223372036854775807L) {
            newLiveOffset = -9223372036854775807L;
        } else if (this.mediaOffsetSample != -9223372036854775807L) {
            newLiveOffset = this.mediaOffsetSample;
        } else {
            // Clamp the live offset sample into the observed range.
            long newOffset = this.liveOffsetSample;
            // Each bound applies only when it is set. For example, a live sample of 5000 with a
            // minimum of 6000 and no maximum yields 6000.
            if (this.minOffsetObserved != -9223372036854775807L && newOffset < this.minOffsetObserved) {
                newOffset = this.minOffsetObserved;
            }
            if (this.maxOffsetObserved != -9223372036854775807L && newOffset > this.maxOffsetObserved) {
                newOffset = this.maxOffsetObserved;
            }
            newLiveOffset = newOffset;
        }
        // Only an actual change resets the speed-change fields, so repeated calls with the same
        // inputs keep the running adjustment.
        if (this.adjustedOffset != newLiveOffset) {
            this.adjustedOffset = newLiveOffset;
            this.adjustedOffsetSample = newLiveOffset;
            this.offsetAtSpeedChange = -9223372036854775807L;
            this.offsetSampleAtChange = -9223372036854775807L;
            this.speedChangeTime = -9223372036854775807L;
        }
    }
}
