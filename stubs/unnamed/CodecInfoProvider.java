// Stand-in for a media library's codec list (MediaCodecList wrapper), named only by this alias.
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecInfoProvider {
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean isSecurePlaybackSupported(String feature, String mime, MediaCodecInfo.CodecCapabilities capabilities);
}
