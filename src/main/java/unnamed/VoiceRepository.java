/*
 * Holds one process-wide list of seven voices, built once when the class loads and handed out
 * through getVoiceData. Callers read VoiceData.voices in display order.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The voices ChooseVoiceActivity offers; "Lyra" is the default (PreferencesHolder.getOutputVoice). */
public final class VoiceRepository {
    public static final VoiceRepository instance = new VoiceRepository();

    /** The voice list, in display order. */
    public static final class VoiceData {
        public final List voices;

        public VoiceData(List voices) {
            this.voices = voices;
        }
    }

    /**
     * Only Lyra and Alloy are free. Each item's sample path comes from its lowercased name, so
     * Echo gives voices/echo.mp3.
     */
    private final VoiceData voiceData = new VoiceData(CollectionsKt.listOf(new VoiceItem[]{
            new VoiceItem("Lyra", true), new VoiceItem("Alloy", true), new VoiceItem("Echo", false),
            new VoiceItem("Fable", false), new VoiceItem("Onyx", false), new VoiceItem("Nova", false),
            new VoiceItem("Shimmer", false)}));

    /**
     * Returns the same VoiceData on every call, so all callers share one list.
     */
    public VoiceData getVoiceData() {
        return voiceData;
    }
}
