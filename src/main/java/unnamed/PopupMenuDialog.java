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
import solmenia.app.chatgpt.model.MenuAction;
import solmenia.app.chatgpt.model.MenuStyle;

import java.util.ArrayList;

/*
 * Bottom sheet listing MenuActions (camera/gallery, new features, rename/delete ...). A tap on an item row
 * reports its position through onItemSelected and closes the sheet (ActionClickListener2 kind 13).
 * With showDescription the items follow a title row, the web-search switch row and the "New features"
 * title row (ChatListAdapter type 8), so item i is row i + 3.
 */
public final class PopupMenuDialog extends BottomSheetDialogFragment {
    public final Function1 onItemSelected;
    public final ArrayList items;
    public final boolean showDescription;
    public boolean menuVisible;
    public final String dialogTag = "PopupMenuDialog";

    public PopupMenuDialog() {
        // Used when the fragment manager recreates the sheet; with no callback it dismisses itself.
        this(null, new ArrayList(), false);
    }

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
            list.setLayoutManager(new LinearLayoutManager(root.getContext(), LinearLayoutManager.VERTICAL, false));
            ArrayList rows = items;
            if (showDescription) {
                float iconSize = 24 * root.getResources().getDisplayMetrics().density;
                rows = new ArrayList(items);
                rows.add(0, new MenuAction(getString(R.string.web_search_b2), 0, 0f, MenuStyle.DEFAULT));
                rows.add(1, new MenuAction(getString(R.string.b1_search_the_web_for_more_context), R.drawable.b2_icon_web, iconSize, MenuStyle.DEFAULT));
                rows.add(2, new MenuAction(getString(R.string.b1_new_features), 0, 0f, MenuStyle.DEFAULT));
            }
            list.setAdapter(new ChatListAdapter(this, rows, 8));
        }
        menuVisible = true;
        if (onItemSelected == null) {
            dismiss();
        }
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
