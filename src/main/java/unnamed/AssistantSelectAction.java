package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.Assistant;

/**
 * Opens a saved assistant result from the history's assistant page. The graph has no action from
 * the history screen, so the id is the result destination itself; fromHistory is always true.
 */
public final class AssistantSelectAction implements NavDirections {
    public final Assistant assistant;
    public final boolean fromHistory;

    public AssistantSelectAction(Assistant assistant) {
        this.assistant = assistant;
        this.fromHistory = true;
    }

    @Override
    public final int getActionId() {
        return R.id.nav_assistant_result;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("assistant", (Serializable) assistant);
        bundle.putBoolean("fromHistory", fromHistory);
        return bundle;
    }
}
