package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import solmenia.app.chatgpt.ui.activities.ChooseVoiceActivity;

import java.util.List;
import java.util.Locale;

public final class ChooseVoiceActivityCallback implements Function1<Object, Object> {
    public final int kind;
    public final ChooseVoiceActivity activity;

    public ChooseVoiceActivityCallback(ChooseVoiceActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        // Kind 0 stores the voice list; any other kind (a language picked in the sheet) makes the
        // locale the screen's voice language and shows its display name; confirm stores it.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ChooseVoiceActivity activity = this.activity;
        switch (kind) {
            case 0:
                List list = (List) o;
                int unused = ChooseVoiceActivity.defaultVoice;
                // getClass() throws NullPointerException on a null list.
                list.getClass();
                activity.voices = list;
                return unit;
            default:
                Locale locale = (Locale) o;
                int unused2 = ChooseVoiceActivity.defaultVoice;
                locale.getClass();
                ((ChooseVoiceViewModel) activity.viewModel.getValue()).selectedLocale.setValue(locale);
                ((ChooseVoiceViewModel) activity.viewModel.getValue()).selectedLanguageName.setValue(locale.getDisplayName());
                return unit;
        }
    }
}
