/*
 * View binding for the assistants layout. inflate builds the layout and then calls bind, which
 * looks up the two RecyclerViews by id. A missing view fails with a NullPointerException that
 * names it. The root must be a RelativeLayout, or the cast in bind throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import solmenia.ai.chatbot.chatgpt.R;

/**
 * View binding of fragment_assistants.xml (a plain layout, not a data-binding one, so the mapper
 * does not know it): the category strip and the sub-category list.
 */
public final class FragmentAssistantsBinding {

    private final RelativeLayout rootView;
    public final RecyclerView recyclerviewAssistantCategory;
    public final RecyclerView recyclerviewAssistantSubCategory;

    private FragmentAssistantsBinding(RelativeLayout rootView,
            RecyclerView recyclerviewAssistantCategory,
            RecyclerView recyclerviewAssistantSubCategory) {
        this.rootView = rootView;
        this.recyclerviewAssistantCategory = recyclerviewAssistantCategory;
        this.recyclerviewAssistantSubCategory = recyclerviewAssistantSubCategory;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentAssistantsBinding inflate(LayoutInflater inflater) {
        // With no parent, the XML root's layout parameters are not created for the returned view.
        return inflate(inflater, null, false);
    }

    public static FragmentAssistantsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still gives the root layout parameters suited
        // to the parent. When attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_assistants, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAssistantsBinding bind(View rootView) {
        RecyclerView category = rootView.findViewById(R.id.recyclerview_assistant_category);
        if (category == null) {
            throw new NullPointerException("Missing required view with ID: recyclerviewAssistantCategory");
        }
        RecyclerView subCategory = rootView.findViewById(R.id.recyclerview_assistant_sub_category);
        if (subCategory == null) {
            throw new NullPointerException("Missing required view with ID: recyclerviewAssistantSubCategory");
        }
        // A root of any other view type fails here with a ClassCastException.
        return new FragmentAssistantsBinding((RelativeLayout) rootView, category, subCategory);
    }
}
