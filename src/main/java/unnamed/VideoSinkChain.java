/*
 * Passes frame metadata on to a listener, and passes enable and disable calls down a linked chain.
 * handleMessage sets the listener on type 7 and the next link on type 8, calls
 * PlayerController.onExtraMessage on type 10000 with non-null data, and ignores anything else.
 */
package unnamed;

import android.media.MediaFormat;

public final class VideoSinkChain implements FrameMetadataListener, MessageTarget {
    public VideoSinkChain next;

    public FrameMetadataListener listener;

    @Override
    public final void onFrameMetadata(long presentationTimeUs, long releaseTimeNs, TrackFormat format, MediaFormat mediaFormat) {
        FrameMetadataListener listener = this.listener;
        if (listener != null) {
            listener.onFrameMetadata(presentationTimeUs, releaseTimeNs, format, mediaFormat);
        }
    }

    @Override
    public final void handleMessage(int messageType, Object data) {
        if (messageType == 7) {
            this.listener = (FrameMetadataListener) data;
        } else if (messageType != 8) {
            if (messageType != 10000 || data == null) {
                return;
            }

            PlayerController.onExtraMessage();
        } else {
            this.next = (VideoSinkChain) data;
        }

    }

    public final void disable() {
        VideoSinkChain next = this.next;
        if (next != null) {
            // The recursion walks the whole chain; the last link, having no next, does nothing.
            next.disable();
        }

    }

    public final void enable() {
        VideoSinkChain next = this.next;
        if (next != null) {
            next.enable();
        }

    }
}
