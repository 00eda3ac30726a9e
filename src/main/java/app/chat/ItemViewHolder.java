/*
 * Recycler view holder that keeps a title-text binding and uses the binding's root as its item
 * view.
 */
package app.chat;

import recycler.RecyclerViewHolderBase;

import solmenia.app.chatgpt.databinding.TitleTextBinding2;

public final class ItemViewHolder extends RecyclerViewHolderBase {

   public final TitleTextBinding2 binding;


   public ItemViewHolder(TitleTextBinding2 binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
