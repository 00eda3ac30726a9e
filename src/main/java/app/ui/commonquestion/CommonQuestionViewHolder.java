/*
 * Holder for one list row that keeps its ImageTitleBinding and the MultiTypeAdapter passed in as
 * host; the binding's root view becomes the item view.
 */
package app.ui.commonquestion;

import app.ui.callbacks.MultiTypeAdapter;

import recycler.RecyclerViewHolderBase;

import solmenia.app.chatgpt.databinding.ImageTitleBinding;

public final class CommonQuestionViewHolder extends RecyclerViewHolderBase {
  
	public final ImageTitleBinding binding;
	public final MultiTypeAdapter host;

	public CommonQuestionViewHolder(MultiTypeAdapter host, ImageTitleBinding imageTextBinding) {
		// The binding must be non-null, since its root is read before any field is set.
		super(imageTextBinding.getRoot());
		this.host = host;
		binding = imageTextBinding;
	}
}
