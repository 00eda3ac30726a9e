/*
 * Shows a bottom sheet with ten what's-new cards in a vertical list; the constructor builds them
 * before any view exists. onCreateView inflates the layout, hands the close button a ClickHandler
 * of kind 9 and gives the list a ChatListAdapter of kind 11 over the items field. The cards act
 * through this dialog, whose public baseImportFragment and writingAssistantCallback are never set
 * here. Whoever opens the sheet has to fill them before a card is tapped.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.WhatsNewItem;
import solmenia.app.chatgpt.model.WhatsNewType;
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment;

import java.util.ArrayList;

/*
 * The What's New sheet (Home menu_whats_new, MenuHandler): one card per new model or feature; "try now" on a card
 * opens it (ActionClickListener2 default kind). The close button calls close() (ClickHandler default kind).
 */
public final class WhatsNewDialog extends BottomSheetDialogFragment {
    // The screen whose voice chat / image picker the cards open.
    public BaseImportImageTextFragment baseImportFragment;
    // Called with WRITING_ASSISTANT; may stay null.
    public HomeFragmentCallback writingAssistantCallback;
    /**
     * Card order on screen follows insertion order here.
     */
    public final ArrayList items = new ArrayList();

    /**
     * Each WhatsNewItem takes a type, a title, a description, a phrase that appears in that
     * description and an icon name. For example, "Talk" is taken from "Talk with the assistant and
     * hear its answers."
     */
    public WhatsNewDialog() {
        super();
        items.add(new WhatsNewItem(WhatsNewType.GEMINI31PRO, "Gemini 3.1 Pro", "Gemini 3.1 Pro is now available for your chats.", "Gemini 3.1 Pro", "ic_whats_new"));
        items.add(new WhatsNewItem(WhatsNewType.GPT, "New GPT models", "Chat with the newest GPT models.", "newest GPT models", "ic_whats_new"));
        items.add(new WhatsNewItem(WhatsNewType.CLAUDE, "Claude", "Claude is now available as a chat model.", "Claude", "ic_whats_new"));
        items.add(new WhatsNewItem(WhatsNewType.DEEPSEEK, "DeepSeek", "DeepSeek is now available as a chat model.", "DeepSeek", "ic_whats_new"));
        items.add(new WhatsNewItem(WhatsNewType.GROK, "Grok", "Grok is now available as a chat model.", "Grok", "ic_whats_new"));
        items.add(new WhatsNewItem(WhatsNewType.VOICE_CHAT, "Voice chat", "Talk with the assistant and hear its answers.", "Talk", "ic_whats_new"));
        items.add(new WhatsNewItem(WhatsNewType.IMAGE_RECOGNITION, "Image recognition", "Send a photo and ask about it.", "photo", "ic_whats_new"));
        items.add(new WhatsNewItem(WhatsNewType.WEB_INSIGHTS, "Web insights", "Get a summary of any web page.", "summary", "ic_whats_new"));
        items.add(new WhatsNewItem(WhatsNewType.WRITING_ASSISTANT, "Writing assistant", "Write emails, posts and more with ready-made assistants.", "assistants", "ic_whats_new"));
        items.add(new WhatsNewItem(WhatsNewType.TRANSFORM_IMAGES, "Transform images", "Turn your photos into new styles.", "new styles", "ic_whats_new"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment manager attaches the returned view
        // itself.
        View root = DataBindingUtil.inflate(inflater, R.layout.fragment_whats_new, container, false).getRoot();
        View close = root.findViewById(R.id.btn_close);
        // The null checks let the sheet still open if the layout lacks one of these ids; it then
        // simply has no close button or no list.
        if (close != null) {
            // The handler gets this dialog so it can call back into it.
            close.setOnClickListener(new ClickHandler(this, 9));
        }
        RecyclerView list = root.findViewById(R.id.recycler_view_whats_new);
        if (list != null) {
            list.setLayoutManager(new LinearLayoutManager(root.getContext(), LinearLayoutManager.VERTICAL, false));
            // Kind 11 makes ChatListAdapter build what's-new cards, since WhatsNewViewHolder
            // serves types above 10 and holds this dialog for its try-now button.
            list.setAdapter(new ChatListAdapter(this, items, 11));
        }
        return root;
    }

    /**
     * Public so handlers outside the class can end the sheet; dismiss() also removes the fragment.
     */
    public void close() {
        dismiss();
    }
}
