/*
 * Holder for a question row that keeps its QuestionRowBinding and the MultiTypeAdapter passed in
 * as host, using the binding's root as the item view.
 */
package app.ui.commonquestion;

import app.ui.callbacks.MultiTypeAdapter;

import recycler.RecyclerViewHolderBase;

import solmenia.app.chatgpt.databinding.QuestionRowBinding;

public final class QuestionRowViewHolder extends RecyclerViewHolderBase {

	public final QuestionRowBinding binding;

	public final MultiTypeAdapter host;

	public QuestionRowViewHolder(MultiTypeAdapter host, QuestionRowBinding rowBinding) {
		// rowBinding must be non-null; its root is read first.
		super(rowBinding.getRoot());
		this.host = host;
		binding = rowBinding;
	}
}
