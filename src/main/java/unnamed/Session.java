package unnamed;

/**
 * The speech voice of this install: the voice chosen in ChooseVoiceActivity ("output_voice_key").
 * The voice screen sends it with its speech requests ("default_voice" takes Google Translate
 * speech) and files its cached speech under it.
 */
public final class Session {
    private static Session instance;

    private Session() {
    }

    public static synchronized Session get() {
        if (instance == null) {
            instance = new Session();
        }
        return instance;
    }

    public String userId() {
        if (PreferencesHolder.fallbackInstance == null) {
            PreferencesHolder.fallbackInstance = new PreferencesHolder(20);
        }
        return PreferencesHolder.fallbackInstance.getOutputVoice();
    }
}
