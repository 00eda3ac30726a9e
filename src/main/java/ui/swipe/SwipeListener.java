/*
 * Single-method callback that is given a swiped item's position.
 */
package ui.swipe;

public interface SwipeListener
{
	void onSwiped(int position);
}
