/*
 * Keeps the assistants screen's selected category in step with list scrolling. On each scroll
 * event, unless the fragment's subCategoryScrollPending flag is set, it finds the first visible
 * position in the sub-category list. When the entry at that position is a String, the fragment
 * selects that category.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import solmenia.app.chatgpt.ui.fragments.assistants.AssistantsFragment;

import java.util.ArrayList;

public final class SubCategoryScrollListener extends RecyclerView.OnScrollListener {
    public final AssistantsFragment fragment;
    public final ArrayList subCategories;

    public SubCategoryScrollListener(AssistantsFragment fragment, ArrayList subCategories) {
        this.fragment = fragment;
        this.subCategories = subCategories;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // While the flag is set, scroll events are ignored, so scrolling during that period does
        // not change the fragment's selection.
        if (!this.fragment.subCategoryScrollPending) {
            LinearLayoutManager linearLayoutManager = this.fragment.subCategoryLayoutManager;
            if (linearLayoutManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subCategoryLayoutManager");
                throw null;
            }
            // getOrNull gives null for NO_POSITION (-1, e.g. an empty list) or an out-of-range
            // index, so nothing is selected. Non-String entries are skipped as well. For example,
            // if position 3 holds the String "Business", that category is selected.
            Object item = CollectionsKt.getOrNull(this.subCategories, linearLayoutManager.findFirstVisibleItemPosition());
            if (item instanceof String) {
                this.fragment.selectCategory((String) item);
            }
        }
    }
}
