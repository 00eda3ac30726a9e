package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import solmenia.app.chatgpt.model.MenuAction;

/* A row of the popup menu (ChatListAdapter type 8): binds one MenuAction. */
public abstract class MenuActionViewHolder extends RecyclerView.ViewHolder {

    public MenuActionViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(MenuAction action);
}
