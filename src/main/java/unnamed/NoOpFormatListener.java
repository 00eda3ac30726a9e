/*
 * Ignores every format change, for callers that need a FrameMetadataListener but do nothing with
 * it.
 */
package unnamed;

import android.media.MediaFormat;

public final class NoOpFormatListener implements FrameMetadataListener {

  @Override
  public final void onFormatChanged(
      long presentationTimeUs, long durationUs, CryptoInfo eventTime, MediaFormat mediaFormat) {
    // no op
  }
}
