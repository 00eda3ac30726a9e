package unnamed;

import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment;
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;
import solmenia.app.chatgpt.ui.fragments.commonquestion.CommonQuestionFragment;
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment;

/**
 * Posted by InputTextWatcher, so it runs after layout and the field width is measured. Kind picks
 * the screen: 0 chat conversation, 1 common questions, anything else home.
 * The input bar counts as expanded when the text is wider than the field width minus offset (the
 * room kept for the buttons), e.g. width 800 and offset 100 need text wider than 700. A zero width
 * before layout never counts. The result drives the input bar's bottom padding row.
 */
public final class HeightUpdateRunnable implements Runnable {
    public final BaseImportImageTextFragment fragment;
    // Measured width of the text in pixels
    public final float textWidth;
    public final float offset;
    public final int kind;

    public HeightUpdateRunnable(BaseImportImageTextFragment fragment, float textWidth, float offset, int kind) {
        this.fragment = fragment;
        this.textWidth = textWidth;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ChatConversationFragment chat = (ChatConversationFragment) fragment;
                int fieldWidth = chat.getBinding().layoutInput.edittextInput.getWidth();
                chat.getViewModel().isShowBottomPaddingInputBar.setValue(isExpanded(fieldWidth));
                return;
            }
            case 1: {
                CommonQuestionFragment cqf = (CommonQuestionFragment) fragment;
                int fieldWidth = cqf.getBinding().layoutInput.edittextInput.getWidth();
                cqf.getInputViewModel().isShowBottomPaddingInputBar.setValue(isExpanded(fieldWidth));
                return;
            }
            default: {
                HomeFragment home = (HomeFragment) fragment;
                int fieldWidth = home.getBinding().layoutInput.edittextInput.getWidth();
                home.getViewModel().isShowBottomPaddingInputBar.setValue(isExpanded(fieldWidth));
            }
        }
    }

    private boolean isExpanded(int fieldWidth) {
        return textWidth > fieldWidth - offset && fieldWidth > 0;
    }
}
