package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

class ViewTreeSequence(
  private val view: View,
) : Sequence<View> {
  // the view itself, then every view below it
  override fun iterator(): Iterator<View> = sequence {
    yield(view)
    // A plain View yields only itself.
    if (view is ViewGroup) {
      yieldAll(view.descendants)
    }
  }.iterator()
}
