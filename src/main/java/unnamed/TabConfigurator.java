/*
 * Maps each tab position to a title resource; the constructor only stores kind, and the title
 * depends on position alone.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import solmenia.ai.chatbot.chatgpt.R;

/* Titles the history tabs (kind 23 is the history pager's strategy): chats, images, assistants. */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabConfigurator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        if (position == 0) {
            tab.setText(R.string.history_tab_chat);
        } else if (position == 1) {
            tab.setText(R.string.history_tab_image);
        } else {
            // Any position from 2 upward gets this title, so extra tabs beyond three repeat it.
            tab.setText(R.string.history_tab_assistant);
        }
    }
}
