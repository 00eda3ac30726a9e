// Stand-in for androidx.navigation.fragment's Fragment extensions (class FragmentKt): `findNavController()` on a
// Fragment (Java: FragmentKt.findNavController(fragment)) and the `by navArgs()` delegate reading the fragment's
// arguments into its generated *Args class.
@file:JvmName("FragmentKt")

package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)

inline fun <reified Args : NavArgs> Fragment.navArgs(): NavArgsLazy<Args> =
    NavArgsLazy(Args::class) { arguments ?: throw IllegalStateException("Fragment $this has null arguments") }
