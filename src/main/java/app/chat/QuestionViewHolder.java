/*
 * Recycler view holder for a question row: it holds the row's binding and the MultiTypeAdapter
 * passed as presenter, and its item view is the binding's root.
 */
package app.chat;

import recycler.RecyclerViewHolderBase;

import app.ui.callbacks.MultiTypeAdapter;

import solmenia.app.chatgpt.databinding.QuestionBinding;

public final class QuestionViewHolder extends RecyclerViewHolderBase {

   public final QuestionBinding binding;
   public final MultiTypeAdapter presenter;


   public QuestionViewHolder(MultiTypeAdapter presenter, QuestionBinding binding) {
      super(binding.getRoot());
      this.presenter = presenter;
      this.binding = binding;
   }
}
