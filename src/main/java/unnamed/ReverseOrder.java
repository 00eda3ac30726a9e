package unnamed;

import java.util.Comparator;
import java.util.Locale;

/**
 * Comparators chosen by kind: 7, 8, 19 and 20 order voice locales by display name (7
 * ChooseVoiceActivity before API 29, 8 its TextToSpeech voices, 19 SpeechInputFragment, 20 the
 * SpeechViewModel branch of VoiceLocaleInitListener); 13 orders chat-history date groups from
 * newest heading to oldest (Today, Yesterday, Last 7 days, Last 30 days, Others).
 */
public final class ReverseOrder implements Comparator<Object> {
    // date headings, newest first; an unknown heading sorts last
    private static final String[] GROUP_ORDER = {"Today", "Yesterday", "Last 7 days", "Last 30 days", "Others"};

    public final int kind;

    public ReverseOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 13:
                return Integer.compare(rank(((DateGroup) a).title), rank(((DateGroup) b).title));
            default:
                // kinds 7, 8, 19 and 20
                return ((Locale) a).getDisplayName().compareTo(((Locale) b).getDisplayName());
        }
    }

    private static int rank(String title) {
        for (int i = 0; i < GROUP_ORDER.length; i++) {
            if (GROUP_ORDER[i].equals(title)) {
                return i;
            }
        }
        return GROUP_ORDER.length;
    }
}
