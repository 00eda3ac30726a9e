// Stand-in for androidx.navigation's NavDirections: an action id plus its arguments, passed to
// NavController.navigate(NavDirections). Kotlin interface so Kotlin Directions classes can `override val actionId`.
package androidx.navigation

import android.os.Bundle

interface NavDirections {
    val actionId: Int
    val arguments: Bundle
}
