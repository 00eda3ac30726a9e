/*
 * Handles touches in one of two ways chosen by kind. Kind 0 passes every event to a
 * GestureDetector and returns its result. Any other kind treats the target as a ToggleController,
 * drives its tap handling on each finger release and returns false, so the event is not consumed.
 */
package app.ui

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import toggle.ToggleController

class TouchListener(private val target: Any, private val kind: Int) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                return (target as GestureDetector).onTouchEvent(event)
            }
        }
        val controller = target as ToggleController

        when (event.action) {
            MotionEvent.ACTION_UP -> {
                // A release more than 300 ms after the previous one clears the double-tap flag
                val elapsed = System.currentTimeMillis() - controller.lastTapTime
                // Example: releases 250 ms apart keep the flag true from the previous release when
                // handleTap runs. At 400 ms, or with a negative elapsed time after a clock change,
                // it is cleared first.
                if (elapsed !in 0..300) {
                    controller.isDoubleTap = false
                }
                controller.handleTap()
                // Set after handleTap, so the flag is still true for the next release if that
                // comes within 300 ms.
                controller.isDoubleTap = true
                controller.lastTapTime = System.currentTimeMillis()
            }
        }
        return false
    }
}
