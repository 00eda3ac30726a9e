/*
 * Recycler view holder for one conversation row: it keeps the row's binding and the owning list
 * fragment, and its item view is the binding's root.
 */
package app.chat;

import recycler.RecyclerViewHolderBase;

import solmenia.app.chatgpt.databinding.ConversationItemBinding;

public final class ChatViewHolder extends RecyclerViewHolderBase {

   public final ConversationItemBinding binding;
   public final ConversationListFragment viewModel;


   public ChatViewHolder(ConversationListFragment viewModel, ConversationItemBinding binding) {
      super(binding.getRoot());
      this.viewModel = viewModel;
      this.binding = binding;
   }
}
