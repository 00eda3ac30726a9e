/*
 * Snapshot of player state. Most fields are final, and each copyWith method builds a new
 * PlaybackInfo that replaces one group of values and passes every other field through. The four
 * volatile position fields are written here only by the constructor but are read without a lock by
 * getEstimatedPositionUs. That method extrapolates the position from the last update time and the
 * playback speed while isPlaying holds. createDummy gives a starting instance with an empty
 * timeline and the shared placeholder period id.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class PlaybackInfo {
  /**
   * One shared placeholder id, which createDummy uses for both the playing and the loading period.
   */
  public static final MediaKey DUMMY_MEDIA_PERIOD_ID = new MediaKey(new Object());

  public final PlaybackTimeline timeline;
  public final MediaKey periodId;
  public final long startPositionUs;
  public final long requestedContentPositionUs;
  /**
   * isPlaying requires 3; createDummy starts at 1.
   */
  public final int playbackState;
  public final hh1 playbackError;
  /**
   * Replaced by copyWithIsLoading; the other copy methods keep it.
   */
  public final boolean isLoading;
  public final TrackGroupList trackGroups;
  public final TrackSelectionResult trackSelectorResult;
  public final List staticMetadata;
  /**
   * Can differ from periodId, because copyWithLoadingMediaPeriodId changes only this one.
   */
  public final MediaKey loadingMediaPeriodId;
  public final boolean playWhenReady;
  /**
   * Set together with playWhenReady and playbackSuppressionReason by copyWithPlayWhenReady;
   * createDummy uses 1.
   */
  public final int playWhenReadyChangeReason;
  public final PlaybackSpeed playbackParameters;
  public final boolean sleepingForOffload;
  /**
   * isPlaying requires 0, so any other value keeps the estimated position frozen.
   */
  public final int playbackSuppressionReason;
  /**
   * Volatile so that a reader on another thread sees the latest write; getEstimatedPositionUs
   * reads it together with positionUpdateTimeMs.
   */
  public volatile long positionUs;
  public volatile long totalBufferedDurationUs;
  public volatile long bufferedPositionUs;
  /**
   * Milliseconds from SystemClock.elapsedRealtime, stamped by copyWithNewPosition and
   * copyWithEstimatedPosition, and 0 in createDummy; getEstimatedPositionUs measures elapsed play
   * time from it.
   */
  public volatile long positionUpdateTimeMs;

  /**
   * Stores every argument as given, with no checks; staticMetadata is kept by reference. The
   * parameter order differs from the field order: playbackSuppressionReason comes before
   * playbackParameters, and the position values run bufferedPositionUs, totalBufferedDurationUs,
   * positionUs, positionUpdateTimeMs.
   */
  public PlaybackInfo(
      PlaybackTimeline timeline,
      MediaKey periodId,
      long startPositionUs,
      long requestedContentPositionUs,
      int playbackState,
      hh1 playbackError,
      boolean isLoading,
      TrackGroupList trackGroups,
      TrackSelectionResult trackSelectorResult,
      List staticMetadata,
      MediaKey loadingMediaPeriodId,
      boolean playWhenReady,
      int playWhenReadyChangeReason,
      int playbackSuppressionReason,
      PlaybackSpeed playbackParameters,
      long bufferedPositionUs,
      long totalBufferedDurationUs,
      long positionUs,
      long positionUpdateTimeMs,
      boolean sleepingForOffload) {
    this.timeline = timeline;
    this.periodId = periodId;
    this.startPositionUs = startPositionUs;
    this.requestedContentPositionUs = requestedContentPositionUs;
    this.playbackState = playbackState;
    this.playbackError = playbackError;
    this.isLoading = isLoading;
    this.trackGroups = trackGroups;
    this.trackSelectorResult = trackSelectorResult;
    this.staticMetadata = staticMetadata;
    this.loadingMediaPeriodId = loadingMediaPeriodId;
    this.playWhenReady = playWhenReady;
    this.playWhenReadyChangeReason = playWhenReadyChangeReason;
    this.playbackSuppressionReason = playbackSuppressionReason;
    this.playbackParameters = playbackParameters;
    this.bufferedPositionUs = bufferedPositionUs;
    this.totalBufferedDurationUs = totalBufferedDurationUs;
    this.positionUs = positionUs;
    this.positionUpdateTimeMs = positionUpdateTimeMs;
    this.sleepingForOffload = sleepingForOffload;
  }

  /**
   * Only the track selector result comes from the caller. The rest are empty or default values:
   * EMPTY timeline and track groups, an empty metadata list, state 1, not loading, not playing,
   * default speed, and all buffered and current positions 0. startPositionUs gets the constant
   * -9223372036854775807.
   */
  public static PlaybackInfo createDummy(TrackSelectionResult emptyTrackSelectorResult) {
    return new PlaybackInfo(
        PlaybackTimeline.EMPTY,
        DUMMY_MEDIA_PERIOD_ID,
        /* startPositionUs= */ -9223372036854775807L,
        /* requestedContentPositionUs= */ 0,
        /* playbackState= */ 1,
        /* playbackError= */ null,
        /* isLoading= */ false,
        TrackGroupList.EMPTY,
        emptyTrackSelectorResult,
        SimpleImmutableList.EMPTY,
        DUMMY_MEDIA_PERIOD_ID,
        /* playWhenReady= */ false,
        /* playWhenReadyChangeReason= */ 1,
        /* playbackSuppressionReason= */ 0,
        PlaybackSpeed.DEFAULT,
        /* bufferedPositionUs= */ 0,
        /* totalBufferedDurationUs= */ 0,
        /* positionUs= */ 0,
        /* positionUpdateTimeMs= */ 0,
        /* sleepingForOffload= */ false);
  }

  /**
   * Replaces only the loading period; the playing periodId is kept, so the two can differ after
   * this call.
   */
  public PlaybackInfo copyWithLoadingMediaPeriodId(MediaKey loadingMediaPeriodId) {
    return new PlaybackInfo(
        timeline,
        periodId,
        startPositionUs,
        requestedContentPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingMediaPeriodId,
        playWhenReady,
        playWhenReadyChangeReason,
        playbackSuppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        positionUpdateTimeMs,
        sleepingForOffload);
  }

  /**
   * Copies playback info with a new playing period id and position.
   *
   * @param periodId New playing period id.
   * @param positionUs New position.
   * @param startPositionUs New start position.
   * @param requestedContentPositionUs New requested content position.
   * @param totalBufferedDurationUs New totalBufferedDurationUs.
   * @param trackGroups New track groups.
   * @param trackSelectorResult New track selector result.
   * @param staticMetadata New static metadata.
   * @return Copied playback info with new playing position.
   */
  public PlaybackInfo copyWithNewPosition(
      MediaKey periodId,
      long positionUs,
      long startPositionUs,
      long requestedContentPositionUs,
      long totalBufferedDurationUs,
      TrackGroupList trackGroups,
      TrackSelectionResult trackSelectorResult,
      List staticMetadata) {
    // Keeps this instance's bufferedPositionUs while taking the new totalBufferedDurationUs. It
    // stamps positionUpdateTimeMs with the current elapsed realtime, so getEstimatedPositionUs
    // measures from this moment.
    return new PlaybackInfo(
        timeline,
        periodId,
        startPositionUs,
        requestedContentPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingMediaPeriodId,
        playWhenReady,
        playWhenReadyChangeReason,
        playbackSuppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        /* positionUpdateTimeMs= */ SystemClock.elapsedRealtime(),
        sleepingForOffload);
  }

  /**
   * Only the timeline changes; period ids, positions and positionUpdateTimeMs are copied
   * unchanged.
   */
  public PlaybackInfo copyWithTimeline(PlaybackTimeline timeline) {
    return new PlaybackInfo(
        timeline,
        periodId,
        startPositionUs,
        requestedContentPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingMediaPeriodId,
        playWhenReady,
        playWhenReadyChangeReason,
        playbackSuppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        positionUpdateTimeMs,
        sleepingForOffload);
  }

  /**
   * Replaces only the state; whether the copy counts as playing depends on the new value being 3.
   */
  public PlaybackInfo copyWithPlaybackState(int playbackState) {
    return new PlaybackInfo(
        timeline,
        periodId,
        startPositionUs,
        requestedContentPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingMediaPeriodId,
        playWhenReady,
        playWhenReadyChangeReason,
        playbackSuppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        positionUpdateTimeMs,
        sleepingForOffload);
  }

  /**
   * Replaces only isLoading; positions and the update time carry over.
   */
  public PlaybackInfo copyWithIsLoading(boolean isLoading) {
    return new PlaybackInfo(
        timeline,
        periodId,
        startPositionUs,
        requestedContentPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingMediaPeriodId,
        playWhenReady,
        playWhenReadyChangeReason,
        playbackSuppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        positionUpdateTimeMs,
        sleepingForOffload);
  }

  /**
   * Sets all three play-when-ready values together. Unlike the constructor, this method takes
   * playWhenReady last. The copy reports isPlaying only with playWhenReady true, suppression
   * reason 0 and state 3.
   */
  public PlaybackInfo copyWithPlayWhenReady(
      int playWhenReadyChangeReason,
      int playbackSuppressionReason,
      boolean playWhenReady) {
    return new PlaybackInfo(
        timeline,
        periodId,
        startPositionUs,
        requestedContentPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingMediaPeriodId,
        playWhenReady,
        playWhenReadyChangeReason,
        playbackSuppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        positionUpdateTimeMs,
        sleepingForOffload);
  }

  /**
   * Keeps positionUs and positionUpdateTimeMs, so a later getEstimatedPositionUs applies the new
   * speed to all time since the last update. For example, 2,000 ms since the update at new speed
   * 2.0 adds 4,000 ms.
   */
  public PlaybackInfo copyWithPlaybackParameters(PlaybackSpeed playbackParameters) {
    return new PlaybackInfo(
        timeline,
        periodId,
        startPositionUs,
        requestedContentPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingMediaPeriodId,
        playWhenReady,
        playWhenReadyChangeReason,
        playbackSuppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        positionUpdateTimeMs,
        sleepingForOffload);
  }

  /**
   * Replaces only sleepingForOffload; nothing else, including playbackState, changes with it.
   */
  public PlaybackInfo copyWithSleepingForOffload(boolean sleepingForOffload) {
    return new PlaybackInfo(
        timeline,
        periodId,
        startPositionUs,
        requestedContentPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingMediaPeriodId,
        playWhenReady,
        playWhenReadyChangeReason,
        playbackSuppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        positionUpdateTimeMs,
        sleepingForOffload);
  }

  /**
   * Replaces only the error, and null gives a copy without one; playbackState is left as it was.
   */
  public PlaybackInfo copyWithPlaybackError(hh1 playbackError) {
    return new PlaybackInfo(
        timeline,
        periodId,
        startPositionUs,
        requestedContentPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingMediaPeriodId,
        playWhenReady,
        playWhenReadyChangeReason,
        playbackSuppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        positionUpdateTimeMs,
        sleepingForOffload);
  }

  /**
   * Fixes the current estimate: positionUs becomes getEstimatedPositionUs() and
   * positionUpdateTimeMs the current elapsed realtime. The copy then extrapolates from now rather
   * than from the old update.
   */
  public PlaybackInfo copyWithEstimatedPosition() {
    return new PlaybackInfo(
        timeline,
        periodId,
        startPositionUs,
        requestedContentPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingMediaPeriodId,
        playWhenReady,
        playWhenReadyChangeReason,
        playbackSuppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        getEstimatedPositionUs(),
        /* positionUpdateTimeMs= */ SystemClock.elapsedRealtime(),
        sleepingForOffload);
  }

  /**
   * Returns the stored positionUs unless isPlaying holds. Otherwise it adds the real time since
   * positionUpdateTimeMs, scaled by playback speed.
   */
  public long getEstimatedPositionUs() {
    if (!isPlaying()) {
      return positionUs;
    }

    long positionUpdateTimeMs;
    long positionUs;

    // Reads again while positionUpdateTimeMs changed around the read of positionUs, so the
    // position is not paired with the time of a different update.
    do {
      positionUpdateTimeMs = this.positionUpdateTimeMs;
      positionUs = this.positionUs;
    } while (positionUpdateTimeMs != this.positionUpdateTimeMs);

    long outputRealtimeMs = SystemClock.elapsedRealtime();
    long timeSinceUpdateMs = outputRealtimeMs - positionUpdateTimeMs;
    // The product is cast to long, dropping any fraction of a millisecond.
    long amountPlayedMs = (long) (timeSinceUpdateMs * playbackParameters.speed);
    // The position is converted by usToMs, the played milliseconds are added, and the sum is
    // converted back by msToUs. For example, 1,500 ms since the update at speed 2.0 adds 3,000 ms
    // to the position.
    return ByteConstants.msToUs(ByteConstants.usToMs(positionUs) + amountPlayedMs);
  }

  /**
   * Every other combination makes getEstimatedPositionUs return the stored position without
   * extrapolating.
   */
  public boolean isPlaying() {
    return playbackState == 3
        && playWhenReady
        && playbackSuppressionReason == 0;
  }
}
