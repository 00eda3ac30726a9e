package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import solmenia.ai.chatbot.chatgpt.R;

import java.util.WeakHashMap;

/**
 * A class to define a callback so that we can handle a moved view.
 *
 */
public final class ItemTouchCallbackImpl extends ItemTouchCallback {

  public int dragMode;

  public final ItemTouchAdapter owner;

  public ItemTouchCallbackImpl(ItemTouchAdapter owner) {
    super(0);
    cachedMaxScrollSpeed = -1;
    dragMode = 4;
    this.owner = owner;
  }

  /**
   * Restores view when it is no longer touched: restores the saved elevation and clears the
   * translation.
   *
   * @param holder The view holder which has been touched before.
   */
  public final void resetViewState(androidx.recyclerview.widget.i holder) {
    // Only the two known holder types are reset; any other holder is left as is.
    if (holder instanceof ItemViewHolder) {

      ItemViewHolder itemHolder = (ItemViewHolder) holder;
      View foregroundView = itemHolder.binding.layoutContent;

      // Restores the elevation saved while the item was active.
      final Object elevation = foregroundView
          .getTag(R.id.item_touch_helper_previous_elevation);
      // The elevation is restored only if drawItem saved a Float.
      if (elevation instanceof Float) {
        WeakHashMap viewMap = ViewCompatState.VIEW_MAP;
        ViewCompat2.setElevation(foregroundView, (float) elevation);
      }
      // The tag is cleared in every case, so the next active drag saves the elevation again.
      foregroundView.setTag(R.id.item_touch_helper_previous_elevation, null);

      // Resets the view to its original state: reset its translation to zero.
      foregroundView.setTranslationX(0f);
      foregroundView.setTranslationY(0f);

    }
    else if (holder instanceof OtherItemViewHolder) {

      OtherItemViewHolder otherHolder = (OtherItemViewHolder) holder;
      View foregroundView = otherHolder.binding.layoutContent;

      // Restores the elevation saved while the item was active.
      final Object elevation = foregroundView
          .getTag(R.id.item_touch_helper_previous_elevation);
      if (elevation instanceof Float) {
        WeakHashMap viewMap = ViewCompatState.VIEW_MAP;
        ViewCompat2.setElevation(foregroundView, (float) elevation);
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
  public final int toAbsoluteFlags(int flags, int layoutDirection) {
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

  public final void drawItem(
      RecyclerView recyclerView,
      androidx.recyclerview.widget.i holder,
      float dx,
      float dy,
      boolean isCurrentlyActive
  ) {

    if (holder instanceof ItemViewHolder) {

      ItemViewHolder itemHolder = (ItemViewHolder) holder;
      View foregroundView = itemHolder.binding.layoutContent;

      // Raises the elevation above all other children while active.
      if (isCurrentlyActive && foregroundView.getTag(R.id.item_touch_helper_previous_elevation) == null) {
        WeakHashMap viewMap = ViewCompatState.VIEW_MAP;
        final Float originalElevation = ViewCompat2.getElevation(foregroundView);
        float newElevation = 0f;
        final int childCount = recyclerView.getChildCount();
        // The new elevation is one above the highest other child, so the dragged view draws on
        // top; with every other child at 0 or below it becomes 1.
        for (int i = 0; i < childCount; i++) {
          final View child = recyclerView.getChildAt(i);
          if (child != foregroundView) {
            WeakHashMap childViewMap = ViewCompatState.VIEW_MAP;
            final float childElevation = ViewCompat2.getElevation(child);
            if (childElevation > newElevation) {
              newElevation = childElevation;
            }
          }
        }
        ViewCompat2.setElevation(foregroundView, newElevation + 1f);
        foregroundView.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
      }

      // Updates the translation of the view.
      foregroundView.setTranslationX(dx);
      foregroundView.setTranslationY(dy);

    }
    else if (holder instanceof OtherItemViewHolder) {

      OtherItemViewHolder otherHolder = (OtherItemViewHolder) holder;
      View foregroundView = otherHolder.binding.layoutContent;

      // Raises the elevation above all other children while active.
      if (isCurrentlyActive && foregroundView.getTag(R.id.item_touch_helper_previous_elevation) == null) {
        WeakHashMap viewMap = ViewCompatState.VIEW_MAP;
        final Float originalElevation = ViewCompat2.getElevation(foregroundView);
        float newElevation = 0f;
        final int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
          final View child = recyclerView.getChildAt(i);
          if (child != foregroundView) {
            WeakHashMap childViewMap = ViewCompatState.VIEW_MAP;
            final float childElevation = ViewCompat2.getElevation(child);
            if (childElevation > newElevation) {
              newElevation = childElevation;
            }
          }
        }
        ViewCompat2.setElevation(foregroundView, newElevation + 1f);
        foregroundView.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
      }

      // Updates the translation of the view.
      foregroundView.setTranslationX(dx);
      foregroundView.setTranslationY(dy);

    }
  }
}
