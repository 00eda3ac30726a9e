// Stand-in for a media library's codec filter, named only by this alias.
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecFilter {
    boolean isHardwareDecodeBlocked(String codecName, MediaCodecInfo.CodecCapabilities capabilities);
}
