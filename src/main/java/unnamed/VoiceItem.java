package unnamed;

/**
 * One voice of ChooseVoiceActivity. id and voice are the stored name (the "output_voice_key"
 * value sent with speech requests); free voices need no premium; sample is the asset path of its
 * preview clip.
 */
public final class VoiceItem {
    public final String id;
    public final String voice;
    public final boolean free;
    public final String sample;

    public VoiceItem(String voice, boolean free) {
        this.id = voice;
        this.voice = voice;
        this.free = free;
        this.sample = "voices/" + voice.toLowerCase(java.util.Locale.ROOT) + ".mp3";
    }
}
