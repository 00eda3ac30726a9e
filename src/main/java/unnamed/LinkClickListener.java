package unnamed;

import android.view.View;

import java.util.ArrayList;

import solmenia.app.chatgpt.model.LinkWebItem;
import solmenia.app.chatgpt.model.Message;

/**
 * One of the four link buttons under a reply; index 0-3 picks the message's link. A button without
 * a link does nothing.
 */
public final class LinkClickListener implements View.OnClickListener {
    public final Message message;
    public final MessageListAdapter adapter;
    public final int index;

    public LinkClickListener(Message message, MessageListAdapter adapter, int index) {
        this.message = message;
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        ArrayList links = message.getLinks();
        if (links != null && links.size() > index) {
            adapter.onLinkClick.invoke(((LinkWebItem) links.get(index)).getLink());
        }
    }
}
