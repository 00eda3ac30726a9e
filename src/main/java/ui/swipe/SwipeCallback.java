/*
 * Moves the content layout of swiped or dragged ImageGeneratorViewHolder and ComposeViewHolder
 * items; any other holder type is ignored. While a gesture is active, onChildDraw lifts that
 * layout above all sibling children and stores its previous Z in the R.id.info tag. clearView
 * restores the Z from that tag, clears the tag and zeroes the translation. The tag is the only
 * state the two methods share.
 */
package ui.swipe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.compose.ComposeViewHolder;
import app.image.ImageGeneratorViewHolder;
import recycler.ItemTouchCallback;
import recycler.RecyclerViewHolderBase;

import compat.ViewCompat;
import compat.ViewZ;

import java.util.WeakHashMap;

public final class SwipeCallback extends ItemTouchCallback
{
	public final SwipeListener listener;
	
	
	public SwipeCallback(SwipeListener listener)
	{
		this.listener = listener;
		
		recyclerAxis = -1;
	}
	
	
	// Turns relative START/END flags into absolute LEFT/RIGHT flags for the given layout direction
	@Override
	public int convertToAbsoluteDirection(int flags, int layoutDirection)
	{
		// Bits inside the 0x303030 mask are the relative flags; every bit outside them is kept
		// unchanged.
		int relativeFlags = flags & 0x303030;
		
		if (relativeFlags != 0)
		{
			int absoluteFlags = flags & ~relativeFlags;
			int shiftedFlags;
			
			// Direction 0 shifts each relative bit down two places; any other direction swaps
			// them: flags 0x10 give 0x4 for direction 0 but 0x8 otherwise, and 0x20 give 0x8
			// versus 0x4.
			if (layoutDirection == 0)
			{
				shiftedFlags = relativeFlags >> 2;
			}
			else
			{
				// Shifting by one pushes the lower relative bit outside the mask, where it is kept
				// as is; the upper bit stays inside and shifts two more.
				int halfShifted = relativeFlags >> 1;
				absoluteFlags |= ~0x303030 & halfShifted;
				shiftedFlags = (halfShifted & 0x303030) >> 2;
			}
			
			flags = absoluteFlags | shiftedFlags;
		}
		
		return flags;
	}
	
	
	@Override
	public void onChildDraw(RecyclerView recyclerView, RecyclerViewHolderBase viewHolder, float dX, float dY, boolean isCurrentlyActive)
	{
		if (viewHolder instanceof ImageGeneratorViewHolder)
		{
			View layout = ((ImageGeneratorViewHolder) viewHolder).binding.layoutContent;
			
			if (isCurrentlyActive)
			{
				// 滑动时设置该view浮于其他view的上面
				
				Object oTag = layout.getTag(R.id.info);
				
				// A null tag means this gesture has not lifted the view yet, so the sibling scan
				// runs once rather than on every frame.
				if (oTag == null)
				{
					WeakHashMap viewMap = ViewCompat.viewMap;
					Float originalElevation = ViewZ.getZ(layout);
					
					final int childCount = recyclerView.getChildCount();
					
					// Starting at 0 means the view ends at Z 1 or higher; siblings at Z 2 and 5
					// lift it to 6.
					float highestElevation = 0, childElevation;
					
					View child;
					
					for (int i = 0; i < childCount; i++)
					{
						child = recyclerView.getChildAt(i);
						
						if (child != layout)
						{
							WeakHashMap childViewMap = ViewCompat.viewMap;
							childElevation = ViewZ.getZ(child);
							
							if (childElevation > highestElevation) highestElevation = childElevation;
						}
					}
					
					ViewZ.setZ(layout,highestElevation + 1);
					
					// Keeps the pre-lift Z so clearView can restore it.
					layout.setTag(R.id.info,originalElevation);
				}
			}
			
			// Translation follows dX and dY on every call, whether or not the gesture is active.
			layout.setTranslationX(dX);
			layout.setTranslationY(dY);
		}
        else if (viewHolder instanceof ComposeViewHolder)
        {
            View layout = ((ComposeViewHolder) viewHolder).binding.layoutContent;

            if (isCurrentlyActive)
            {
                // 滑动时设置该view浮于其他view的上面

                Object oTag = layout.getTag(R.id.info);

                // Mirrors the image branch for the compose holder's content layout.
                if (oTag == null)
                {
                    WeakHashMap viewMap = ViewCompat.viewMap;
                    Float originalElevation = ViewZ.getZ(layout);

                    final int childCount = recyclerView.getChildCount();

                    float highestElevation = 0, childElevation;

                    View child;

                    for (int i = 0; i < childCount; i++)
                    {
                        child = recyclerView.getChildAt(i);

                        if (child != layout)
                        {
                            WeakHashMap childViewMap = ViewCompat.viewMap;
                            childElevation = ViewZ.getZ(child);

                            if (childElevation > highestElevation) highestElevation = childElevation;
                        }
                    }

                    ViewZ.setZ(layout,highestElevation + 1);

                    layout.setTag(R.id.info,originalElevation);
                }
            }

            layout.setTranslationX(dX);
            layout.setTranslationY(dY);
        }
	}
	
	
	@Override
	public void clearView(RecyclerViewHolderBase viewHolder)
	{
		if (viewHolder instanceof ImageGeneratorViewHolder)
		{
			// 将view的elevation恢复
			View layout = ((ImageGeneratorViewHolder) viewHolder).binding.layoutContent;

			Object oTag_f = layout.getTag(R.id.info);

			// Restores only when a Float was stored; the tag is cleared either way, so the next
			// gesture captures a fresh Z.
			if (oTag_f instanceof Float)
			{
				WeakHashMap viewMap = ViewCompat.viewMap;
				ViewZ.setZ(layout,(float) oTag_f);
			}

			layout.setTag(R.id.info,null);
			
			layout.setTranslationX(0);
			layout.setTranslationY(0);
		}
        else if (viewHolder instanceof ComposeViewHolder)
        {
            // 将view的elevation恢复
            View layout = ((ComposeViewHolder) viewHolder).binding.layoutContent;

            Object oTag_f = layout.getTag(R.id.info);

            if (oTag_f instanceof Float)
            {
                WeakHashMap viewMap = ViewCompat.viewMap;
                ViewZ.setZ(layout,(float) oTag_f);
            }

            layout.setTag(R.id.info,null);

            layout.setTranslationX(0);
            layout.setTranslationY(0);
        }
	}
}
