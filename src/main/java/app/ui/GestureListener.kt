/*
 * Turns gestures into actions for one of two view kinds chosen by the kind code. With kind 0 a
 * confirmed single tap is forwarded as a click on a RecyclerView. With kind 1 a fling starts the
 * ZoomableScrollView's scroller from its current scroll position, clamped to its scroll bounds.
 * Any other kind, or the gesture a kind does not handle, falls back to the default handling.
 */
package app.ui

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import solmenia.app.chatgpt.widget.ZoomableScrollView

class GestureListener(
    private val group: ViewGroup,
    private val kind: Int
) : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                (group as RecyclerView).performClick()
                return super.onSingleTapConfirmed(e)
            }
        }
        return super.onSingleTapConfirmed(e)
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        when (kind) {
            1 -> {
                val sv = group as ZoomableScrollView
                sv.scroller.fling(
                    sv.scrollPosX, sv.scrollPosY,
                    velocityX.toInt(), velocityY.toInt(),
                    sv.minScrollX, sv.maxScrollX, sv.minScrollY, sv.maxScrollY
                )
                // Schedules a redraw on the next animation frame and reports the fling as consumed
                // by returning true.
                sv.postInvalidateOnAnimation()
                return true
            }
        }
        return super.onFling(e1, e2, velocityX, velocityY)
    }
}
