/*
 * Wraps a child media source and shows a masking timeline until the child reports a real one. It
 * starts from the child's initial timeline if there is one, otherwise from a placeholder built
 * from the media item. A period asked for before the first timeline is kept as pendingPeriod and
 * the child is prepared. onSourceTimelineChanged then resolves its start position, swaps
 * placeholder uids for real ones and creates the child period. unmaskMediaPeriodId reverses that
 * uid mapping, and releaseSource clears timelineSet and prepareCalled so the cycle can repeat.
 */
package unnamed;

import android.util.Pair;

public final class MaskingMediaSource extends BaseMediaSource {
    public final boolean isAtomic;
    public MaskingTimeline maskingTimeline;
    public boolean hasRealTimeline;
    public boolean prepareCalled;
    public MaskingMediaPeriod pendingPeriod;
    public final Window2 window;
    public final Period period;
    public boolean timelineSet;

    public MaskingMediaSource(BaseMediaSource2 mediaSource, boolean isAtomic) {
        super(mediaSource);
        // Atomic behaviour applies only when the child also reports a single window.
        this.isAtomic = isAtomic && mediaSource.isSingleWindow();
        this.window = new Window2();
        this.period = new Period();
        PlaybackTimeline initialTimeline = mediaSource.getInitialTimeline();
        // With an initial timeline the replaced uids are null, so createPeriod and
        // unmaskMediaPeriodId never substitute uids.
        if (initialTimeline != null) {
            this.maskingTimeline = new MaskingTimeline(initialTimeline, null, null);
            this.hasRealTimeline = true;
            return;
        }
        MediaItemSource mediaItemSource = mediaSource.getMediaItem();
        Object defaultWindowUidObj = Window2.DEFAULT_UID;
        Object defaultExpandedPeriodUidObj = MaskingTimeline.PLACEHOLDER_PERIOD_UID;
        this.maskingTimeline = new MaskingTimeline(new PlaceholderTimeline(mediaItemSource), defaultWindowUidObj, defaultExpandedPeriodUidObj);
    }

    @Override
    public final void prepareSource() {
        // An atomic source defers preparing the child until createPeriod asks for a period.
        if (!this.isAtomic) {
            this.prepareCalled = true;
            prepareChildSource();
        }
    }

    @Override
    public final MaskingMediaPeriod createPeriod(MediaKey periodId, Allocator allocator, long startPositionUs) {
        MediaKey mediaPeriodId = periodId;
        MaskingMediaPeriod mediaPeriod = new MaskingMediaPeriod(mediaPeriodId, allocator, startPositionUs);
        // A period must not already be attached to a source.
        Assertions.checkState(mediaPeriod.mediaSource == null);
        mediaPeriod.mediaSource = this.mediaSource;
        // Once a timeline is set, the period is created at once, with the placeholder period uid
        // mapped to the real one.
        if (this.timelineSet) {
            Object periodUid = periodId.value;
            if (this.maskingTimeline.replacedPeriodUid != null && periodUid.equals(MaskingTimeline.PLACEHOLDER_PERIOD_UID)) {
                periodUid = this.maskingTimeline.replacedPeriodUid;
            }
            mediaPeriod.createPeriod(mediaPeriodId.withValue(periodUid));
        } else {
            // Only one pending period is held, so a second call before the first timeline replaces
            // it.
            this.pendingPeriod = mediaPeriod;
            if (!this.prepareCalled) {
                this.prepareCalled = true;
                prepareChildSource();
            }
        }
        return mediaPeriod;
    }

    /**
     * Requires a non-null pendingPeriod. It returns false when that period's uid is not in the
     * masking timeline.
     */
    public final boolean seekToPeriodPosition(long timeUs) {
        long seekPositionUs;
        MaskingMediaPeriod mediaPeriod = this.pendingPeriod;
        int periodIndex = this.maskingTimeline.getIndexOfPeriod(mediaPeriod.id.value);
        if (periodIndex == -1) {
            return false;
        }
        this.maskingTimeline.getPeriod(periodIndex, this.period, false);
        long j = this.period.durationUs;
        // Positions inside the period, or any position when the duration is the sentinel
        // -9223372036854775807, are kept. Otherwise the position is clamped: a duration of
        // 5,000,000 and a request of 7,000,000 give 4,999,999, and the result is never below 0.
        if (j == -9223372036854775807L || timeUs < j) {
            seekPositionUs = timeUs;
        } else {
            seekPositionUs = Math.max(0, j - 1);
        }
        // The clamped value is stored as an override for the period's preparation, not applied as
        // a seek.
        mediaPeriod.preparePositionOverrideUs = seekPositionUs;
        return true;
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        MediaPeriod released = mediaPeriod;
        MaskingMediaPeriod maskingPeriod = (MaskingMediaPeriod) released;
        // The child period is released only if one was actually created.
        if (maskingPeriod.mediaPeriod != null) {
            maskingPeriod.mediaSource.releasePeriod(maskingPeriod.mediaPeriod);
        }
        MaskingMediaPeriod pendingMaskingMediaPeriod = this.pendingPeriod;
        if (released == pendingMaskingMediaPeriod) {
            this.pendingPeriod = null;
        }
    }

    @Override
    public final void releaseSource() {
        // Clearing both flags makes the next timeline go through first-timeline handling again,
        // and the next createPeriod prepare the child.
        this.timelineSet = false;
        this.prepareCalled = false;
        super.releaseSource();
    }

    @Override
    public final void setMediaItem(MediaItemSource mediaItemSource) {
        // An existing real timeline keeps its content and uid mapping and only takes the new media
        // item. Otherwise a fresh placeholder is built.
        if (this.hasRealTimeline) {
            this.maskingTimeline = new MaskingTimeline(new TimelineWrapper(this.maskingTimeline.timeline, mediaItemSource), this.maskingTimeline.replacedWindowUid, this.maskingTimeline.replacedPeriodUid);
        } else {
            this.maskingTimeline = new MaskingTimeline(new PlaceholderTimeline(mediaItemSource), Window2.DEFAULT_UID, MaskingTimeline.PLACEHOLDER_PERIOD_UID);
        }
        this.mediaSource.setMediaItem(mediaItemSource);
    }

    @Override
    public final MediaKey unmaskMediaPeriodId(MediaKey mediaPeriodId) {
        Object obj = mediaPeriodId.value;
        // This reverses createPeriod's mapping, turning the real period uid back into the
        // placeholder uid.
        if (this.maskingTimeline.replacedPeriodUid != null && this.maskingTimeline.replacedPeriodUid.equals(obj)) {
            obj = MaskingTimeline.PLACEHOLDER_PERIOD_UID;
        }
        return mediaPeriodId.withValue(obj);
    }

    @Override
    public final void onSourceTimelineChanged(PlaybackTimeline timeline) {
        MediaKey pendingPeriodId;
        if (this.timelineSet) {
            // After the first timeline, only the wrapper is rebuilt, and any pending period's
            // override is re-clamped against the new duration.
            this.maskingTimeline = new MaskingTimeline(timeline, this.maskingTimeline.replacedWindowUid, this.maskingTimeline.replacedPeriodUid);
            MaskingMediaPeriod mediaPeriod = this.pendingPeriod;
            if (mediaPeriod != null) {
                long periodPresentationTimeUs = mediaPeriod.preparePositionOverrideUs;
                seekToPeriodPosition(periodPresentationTimeUs);
            }
            pendingPeriodId = null;
        } else if (timeline.isEmpty()) {
            if (this.hasRealTimeline) {
                this.maskingTimeline = new MaskingTimeline(timeline, this.maskingTimeline.replacedWindowUid, this.maskingTimeline.replacedPeriodUid);
            } else {
                this.maskingTimeline = new MaskingTimeline(timeline, Window2.DEFAULT_UID, MaskingTimeline.PLACEHOLDER_PERIOD_UID);
            }
            pendingPeriodId = null;
        } else {
            // For the first non-empty timeline, the start defaults to window 0's default position.
            Window2 currentWindow = this.window;
            timeline.getWindow(0, currentWindow);
            long windowPresentationTimeUs = currentWindow.defaultPositionUs;
            Object newWindowUid = currentWindow.uid;
            MaskingMediaPeriod pendingMediaPeriod = this.pendingPeriod;
            if (pendingMediaPeriod != null) {
                long periodStartTimeUs = pendingMediaPeriod.preparePositionUs;
                PlaybackTimeline playbackTimeline = this.maskingTimeline;
                playbackTimeline.getPeriodByUid(pendingMediaPeriod.id.value, this.period);
                // The pending period's requested start, moved into window time, wins when it
                // differs from the masking window's default. For example, positionInWindowUs 0
                // with preparePositionUs 2,000,000 and a masking default of 0 gives 2,000,000.
                long periodPositionUs = this.period.positionInWindowUs + periodStartTimeUs;
                // currentWindow and this.window are the same object, so this call overwrites it
                // with the masking timeline's window.
                this.maskingTimeline.getWindow(0, this.window, 0);
                long windowPositionUs = currentWindow.defaultPositionUs;
                if (periodPositionUs != windowPositionUs) {
                    windowPresentationTimeUs = periodPositionUs;
                } else {
                    windowPresentationTimeUs = windowPresentationTimeUs;
                }
            }
            // The window position is resolved to a period uid and a position within that period.
            Pair<Object, Long> periodPosition = timeline.getPeriodPositionUs(this.window, this.period, 0, windowPresentationTimeUs);
            Object newPeriodUid = periodPosition.first;
            long newPeriodPositionUs = ((Long) periodPosition.second).longValue();
            if (this.hasRealTimeline) {
                this.maskingTimeline = new MaskingTimeline(timeline, this.maskingTimeline.replacedWindowUid, this.maskingTimeline.replacedPeriodUid);
            } else {
                // Without a real timeline yet, the new uids become the replacements for the
                // placeholder uids.
                this.maskingTimeline = new MaskingTimeline(timeline, newWindowUid, newPeriodUid);
            }
            if (pendingMediaPeriod != null) {
                // The period is created only if its uid exists in the new masking timeline.
                if (seekToPeriodPosition(newPeriodPositionUs)) {
                    MediaKey periodId = pendingMediaPeriod.id;
                    Object periodUid = periodId.value;
                    if (this.maskingTimeline.replacedPeriodUid != null && periodUid.equals(MaskingTimeline.PLACEHOLDER_PERIOD_UID)) {
                        periodUid = this.maskingTimeline.replacedPeriodUid;
                    }
                    pendingPeriodId = periodId.withValue(periodUid);
                } else {
                    pendingPeriodId = null;
                }
            } else {
                pendingPeriodId = null;
            }
        }
        // The flags are set before refreshSourceInfo publishes the timeline, and the pending
        // period is created only after that.
        this.hasRealTimeline = true;
        this.timelineSet = true;
        refreshSourceInfo(this.maskingTimeline);
        if (pendingPeriodId != null) {
            MaskingMediaPeriod pending = this.pendingPeriod;
            pending.getClass();
            pending.createPeriod(pendingPeriodId);
        }
    }
}
