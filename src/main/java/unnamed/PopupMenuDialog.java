package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function1;

import solmenia.ai.chatbot.chatgpt.R;

import java.util.ArrayList;

/*
 * Bottom sheet listing MenuActions (camera/gallery, new features, rename/delete ...). A tap on an item row
 * reports its position through onItemSelected and closes the sheet (ActionClickListener2 kind 13).
 * With showDescription the first rows are drawn as header/section rows (ChatListAdapter type 8).
 */
public final class PopupMenuDialog extends BottomSheetDialogFragment {
    public final Function1 onItemSelected;
    public final ArrayList items;
    public final boolean showDescription;
    public boolean menuVisible;
    public final String dialogTag = "PopupMenuDialog";

    public PopupMenuDialog(Function1 onItemSelected, ArrayList items, boolean showDescription) {
        super();
        this.onItemSelected = onItemSelected;
        this.items = items;
        this.showDescription = showDescription;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu_action_dialog, container, false);
        View root = binding.getRoot();
        RecyclerView list = findList(root);
        if (list != null) {
            list.setLayoutManager(new LinearLayoutManager(root.getContext(), 1, false));
            list.setAdapter(new ChatListAdapter(this, items, 8));
        }
        menuVisible = true;
        return root;
    }

    /* The layout's list, wherever it sits in the tree. */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
