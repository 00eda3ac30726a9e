package unnamed;

import kotlin.Unit;
import solmenia.app.chatgpt.ui.activities.ChooseVoiceActivity;

import java.util.List;
import java.util.Locale;

public final class ChooseVoiceActivityCallback implements SuspendFunction1 {
    public final int kind;
    public final ChooseVoiceActivity activity;

    public ChooseVoiceActivityCallback(ChooseVoiceActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object o) {
        // Kind 0 stores the voice list; any other kind shows the locale's display name.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ChooseVoiceActivity activity = this.activity;
        switch (kind) {
            case 0:
                List list = (List) o;
                int unused = ChooseVoiceActivity.DEFAULT_INT;
                // getClass() throws NullPointerException on a null list.
                list.getClass();
                activity.voices = list;
                return unit;
            default:
                Locale locale = (Locale) o;
                int unused2 = ChooseVoiceActivity.DEFAULT_INT;
                locale.getClass();
                ((ChooseVoiceViewModel) activity.viewModel.getValue()).languageName.update(locale.getDisplayName());
                return unit;
        }
    }
}
