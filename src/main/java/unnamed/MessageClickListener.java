package unnamed;

import android.view.View;

/** Tap on a message row (kind 0 bot reply, 1 user message): both run the adapter's tap callback. */
public final class MessageClickListener implements View.OnClickListener {
    public final MessageListAdapter adapter;
    public final int kind;

    public MessageClickListener(MessageListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        adapter.onAudioPlay.invoke();
    }
}
