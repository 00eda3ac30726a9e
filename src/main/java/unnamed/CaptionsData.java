package unnamed;

import java.util.List;

/**
 * The "captions" object of a YouTube watch page (ContentLoader.fetchCaptions parses it with Gson):
 * the caption tracks, each with the URL of its timed-text document.
 */
public final class CaptionsData {
    public TracklistRenderer playerCaptionsTracklistRenderer;

    public static final class TracklistRenderer {
        public List<CaptionTrack> captionTracks;
    }

    public static final class CaptionTrack {
        public String baseUrl;
        public String languageCode;
    }

    /** The first track's URL; null when the page lists no track. */
    public String getCaptionsBaseUrl() {
        if (playerCaptionsTracklistRenderer == null || playerCaptionsTracklistRenderer.captionTracks == null
                || playerCaptionsTracklistRenderer.captionTracks.isEmpty()) {
            return null;
        }
        return playerCaptionsTracklistRenderer.captionTracks.get(0).baseUrl;
    }
}
