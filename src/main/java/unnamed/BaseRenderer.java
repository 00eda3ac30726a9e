/*
 * Abstract base for a media renderer. It holds per-track state (index, state, the current sample
 * source, its formats and time offset) and turns the source's read results into renderer time.
 * replaceStream installs a new source and format list, then calls the onStreamChanged hook.
 * readSource pulls data through that source, shifting buffer timestamps and format subsample
 * offsets by streamOffsetUs and tracking the furthest position read. readingPositionUs doubles as
 * an end marker: Long.MIN_VALUE means the stream was read to its end.
 */
package unnamed;

public abstract class BaseRenderer implements MediaRenderer {

  public final int trackType;
  public final ValueHolder inputBuffer;

  public RendererConfig rendererContext;
  public int rendererIndex;
  public RendererCallback callback;
  public PlaybackClock clock;
  public int rendererState;
  public SampleSource sampleStream;
  public TrackFormat[] formats;
  public long streamOffsetUs;
  public long lastPositionUs;
  public long readingPositionUs;
  public boolean streamFinished;

  public BaseRenderer(int trackType) {
    this.trackType = trackType;
    inputBuffer = new ValueHolder(29, false);
    // Starts at Long.MIN_VALUE, so hasReadStreamToEnd reports true until replaceStream sets the
    // first start position.
    readingPositionUs = Long.MIN_VALUE;
    playbackTimeline = PlaybackTimeline.EMPTY;
  }

  public MediaKey formatMediaPeriodId;
  public ValueFlagPair eventListener;

  /**
   * Set while createRendererException calls supportsFormat, so an error built from inside that
   * call uses the fallback value 4 instead of querying again and recursing.
   */
  public boolean isFormatQueryActive;

  public final Object lock = new Object();

  public PlaybackTimeline playbackTimeline;

  public MediaClockSource getMediaClock() {
    return null;
  }

  public int getCapabilities() {
    return 0;
  }

  public final RendererException createRendererException(
      Exception cause, TrackFormat format, boolean isRecoverable, int errorCode) {
    int formatSupport;
    // Falls back to 4 when there is no format or a query is already running; otherwise only the
    // low three bits of supportsFormat are kept, e.g. 13 (0b1101) gives 5.
    if (format == null || isFormatQueryActive) {
      formatSupport = 4;
    } else {
      isFormatQueryActive = true;
      try {
        formatSupport = supportsFormat(format) & 7;
      } catch (RendererException e) {
        // Ignore, we are already failing.
        formatSupport = 4;
      } finally {
        isFormatQueryActive = false;
      }
    }
    return new RendererException(
        1, cause, errorCode, getName(), rendererIndex, format, formatSupport, formatMediaPeriodId, isRecoverable);
  }

  public long getDurationToProgressUs(long positionUs, long lastPositionUs) {
    // Yields 1,000,000 us only in state 1 when the renderer is ended or its source is ready; every
    // other case gets 10,000 us.
    return rendererState == 1
        && (isEnded() || isSourceReady())
        ? 1000000L
        : 10000L;
  }

  public void onEnabled(boolean joining, boolean mayRenderStartOfStream) {
  }

  public void onStarted() {
  }

  public abstract String getName();

  public abstract boolean isSourceReady();

  public abstract boolean isEnded();

  public abstract void onFlush();

  public abstract void onPositionReset(long positionUs, boolean joining);

  public abstract void render(long positionUs, long elapsedRealtimeUs);

  public abstract int supportsFormat(TrackFormat format) throws RendererException;

  @Override
  public void handleMessage(int what, Object object) {
  }

  public void onStopped() {
  }

  public void onDisabled() {
  }

  public void onReset() {
  }

  public void onReleased() {
  }

  public final void replaceStream(
      TrackFormat[] formats,
      SampleSource stream,
      long startPositionUs,
      long offsetUs,
      MediaKey mediaPeriodId) {
    // The stream cannot be swapped once streamFinished has been set.
    Checks.checkState(!streamFinished);
    this.sampleStream = stream;
    this.formatMediaPeriodId = mediaPeriodId;
    // Only taken when the previous stream was read to its end or none was set yet; otherwise the
    // furthest position already read carries over the switch.
    if (readingPositionUs == Long.MIN_VALUE) {
      readingPositionUs = startPositionUs;
    }
    this.formats = formats;
    this.streamOffsetUs = offsetUs;
    onStreamChanged(formats, startPositionUs, offsetUs, mediaPeriodId);
  }

  public void onStreamChanged(
      TrackFormat[] formats, long startPositionUs, long offsetUs, MediaKey mediaPeriodId) {
  }

  public final boolean hasReadStreamToEnd() {
    return readingPositionUs == Long.MIN_VALUE;
  }

  public final int readSource(
      ValueHolder formatHolder, SampleBuffer buffer, int readFlags) {
    // -4: a buffer was read, -5: a format was read, -3: nothing was read
    int result = sampleStream.readData(formatHolder, buffer, readFlags);
    if (result == -4) {
      // Flag 4 marks the end of the stream.
      if (buffer.hasFlag(4)) {
        readingPositionUs = Long.MIN_VALUE;
        // At end of stream, -4 is passed on only when streamFinished is set; otherwise the caller
        // sees -3, as if nothing was read.
        return streamFinished ? -4 : -3;
      }
      // Shifts the stream-relative timestamp into renderer time, e.g. 2,000 us with offset
      // 1,000,000 becomes 1,002,000; the maximum seen becomes the reading position.
      buffer.timeUs += streamOffsetUs;
      readingPositionUs = Math.max(readingPositionUs, buffer.timeUs);
    } else if (result == -5) {
      TrackFormat format = (TrackFormat) formatHolder.value;
      long subsampleOffsetUs = format.subsampleOffsetUs;
      // Long.MAX_VALUE marks no subsample offset, so only a real offset is shifted and the holder
      // receives a rebuilt format.
      if (subsampleOffsetUs != Long.MAX_VALUE) {
        FormatBuilder formatBuilder = format.buildUpon();
        formatBuilder.subsampleOffsetUs = subsampleOffsetUs + streamOffsetUs;
        formatHolder.value = new TrackFormat(formatBuilder);
      }
    }
    return result;
  }

  public void onPlaybackSpeedChanged(float currentPlaybackSpeed, float targetPlaybackSpeed) {
  }
}
