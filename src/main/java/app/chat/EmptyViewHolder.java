/*
 * Recycler view holder that only wraps the view it is given, with no binding or other state.
 */
package app.chat;

import recycler.RecyclerViewHolderBase;

import android.view.View;

public final class EmptyViewHolder extends RecyclerViewHolderBase {

   public EmptyViewHolder(View view) {
      super(view);
   }
}
