package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import solmenia.ai.chatbot.chatgpt.R;

/**
 * A class to define a callback so that we can handle a moved view.
 * The moved view is the row's root: the history row layouts have no separate content layer.
 */
public final class ItemTouchCallbackImpl extends ItemTouchHelper.SimpleCallback {

  public int dragMode;

  public final ItemTouchAdapter owner;

  public ItemTouchCallbackImpl(ItemTouchAdapter owner) {
    // No drag directions; rows are swiped to the left only.
    super(0, ItemTouchHelper.LEFT);
    dragMode = 4;
    this.owner = owner;
  }

  /**
   * Restores view when it is no longer touched: restores the saved elevation and clears the
   * translation.
   *
   * @param holder The view holder which has been touched before.
   */
  @Override
  public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
    // Only the two known holder types are reset; any other holder is left as is.
    if (holder instanceof ItemViewHolderA) {

      ItemViewHolderA itemHolder = (ItemViewHolderA) holder;
      View foregroundView = itemHolder.binding.getRoot();

      // Restores the elevation saved while the item was active.
      final Object elevation = foregroundView
          .getTag(R.id.item_touch_helper_previous_elevation);
      // The elevation is restored only if onChildDraw saved a Float.
      if (elevation instanceof Float) {
        foregroundView.setElevation((float) elevation);
      }
      // The tag is cleared in every case, so the next active drag saves the elevation again.
      foregroundView.setTag(R.id.item_touch_helper_previous_elevation, null);

      // Resets the view to its original state: reset its translation to zero.
      foregroundView.setTranslationX(0f);
      foregroundView.setTranslationY(0f);

    }
    else if (holder instanceof ItemViewHolderB) {

      ItemViewHolderB otherHolder = (ItemViewHolderB) holder;
      View foregroundView = otherHolder.binding.getRoot();

      // Restores the elevation saved while the item was active.
      final Object elevation = foregroundView
          .getTag(R.id.item_touch_helper_previous_elevation);
      if (elevation instanceof Float) {
        foregroundView.setElevation((float) elevation);
      }
      foregroundView.setTag(R.id.item_touch_helper_previous_elevation, null);

      // Resets the view to its original state: reset its translation to zero.
      foregroundView.setTranslationX(0f);
      foregroundView.setTranslationY(0f);

    }
  }

  /**
   * Converts the relative direction bits (mask 0x303030) of the given flags into absolute ones
   * for the given layout direction; flags without relative bits are returned unchanged.
   */
  @Override
  public final int convertToAbsoluteDirection(int flags, int layoutDirection) {
    // Bits in mask 0x303030 are relative to layout direction; the other bits pass through.
    final int relativeFlags = flags & 0x303030;
    if (relativeFlags == 0) {
      return flags;
    }
    // Relative bits are removed before their absolute equivalents are merged back in.
    flags &= ~relativeFlags;
    int absoluteFlags;
    // Direction 0: each relative bit moves down two places, e.g. 0x10 becomes 0x04 and 0x20
    // becomes 0x08.
    if (layoutDirection == 0) {
      absoluteFlags = relativeFlags >> 2;
    }
    else {
      // Other directions swap the pair: a one-place shift turns 0x10 into 0x08 outside the mask,
      // kept as is. 0x20 becomes 0x10, still inside the mask, and the further shift by two gives
      // 0x04.
      final int shifted = relativeFlags >> 1;
      flags |= ~0x303030 & shifted;
      absoluteFlags = (0x303030 & shifted) >> 2;
    }
    return absoluteFlags | flags;
  }

  @Override
  public final void onChildDraw(
      Canvas canvas,
      RecyclerView recyclerView,
      RecyclerView.ViewHolder holder,
      float dx,
      float dy,
      int actionState,
      boolean isCurrentlyActive
  ) {

    if (holder instanceof ItemViewHolderA) {

      ItemViewHolderA itemHolder = (ItemViewHolderA) holder;
      View foregroundView = itemHolder.binding.getRoot();

      // Raises the elevation above all other children while active.
      if (isCurrentlyActive && foregroundView.getTag(R.id.item_touch_helper_previous_elevation) == null) {
        final Float originalElevation = foregroundView.getElevation();
        float newElevation = 0f;
        final int childCount = recyclerView.getChildCount();
        // The new elevation is one above the highest other child, so the dragged view draws on
        // top; with every other child at 0 or below it becomes 1.
        for (int i = 0; i < childCount; i++) {
          final View child = recyclerView.getChildAt(i);
          if (child != foregroundView) {
            final float childElevation = child.getElevation();
            if (childElevation > newElevation) {
              newElevation = childElevation;
            }
          }
        }
        foregroundView.setElevation(newElevation + 1f);
        foregroundView.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
      }

      // Updates the translation of the view.
      foregroundView.setTranslationX(dx);
      foregroundView.setTranslationY(dy);

    }
    else if (holder instanceof ItemViewHolderB) {

      ItemViewHolderB otherHolder = (ItemViewHolderB) holder;
      View foregroundView = otherHolder.binding.getRoot();

      // Raises the elevation above all other children while active.
      if (isCurrentlyActive && foregroundView.getTag(R.id.item_touch_helper_previous_elevation) == null) {
        final Float originalElevation = foregroundView.getElevation();
        float newElevation = 0f;
        final int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
          final View child = recyclerView.getChildAt(i);
          if (child != foregroundView) {
            final float childElevation = child.getElevation();
            if (childElevation > newElevation) {
              newElevation = childElevation;
            }
          }
        }
        foregroundView.setElevation(newElevation + 1f);
        foregroundView.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
      }

      // Updates the translation of the view.
      foregroundView.setTranslationX(dx);
      foregroundView.setTranslationY(dy);

    }
  }

  // Rows are never dragged to a new place.
  @Override
  public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
    return false;
  }

  // A swiped row asks the screen to confirm deleting it.
  @Override
  public final void onSwiped(RecyclerView.ViewHolder holder, int direction) {
    owner.confirmClear(holder.getBindingAdapterPosition());
  }
}
