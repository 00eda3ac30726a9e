/*
 * Holder for a header row that keeps its TitleTextBinding and hands that binding's root view to
 * the base holder.
 */
package app.ui.commonquestion;

import recycler.RecyclerViewHolderBase;

import solmenia.app.chatgpt.databinding.TitleTextBinding;

public final class SectionHeaderViewHolder extends RecyclerViewHolderBase {

	public final TitleTextBinding binding;

	public SectionHeaderViewHolder(TitleTextBinding titleTextBinding) {
		super(titleTextBinding.getRoot());
		binding = titleTextBinding;
	}
}
