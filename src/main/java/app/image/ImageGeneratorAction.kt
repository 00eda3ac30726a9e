/*
 * Wraps a fragment as a no-argument action that asks its view model to generate; every task code
 * does the same.
 */
package app.image

import solmenia.app.chatgpt.ui.fragments.image.ImageGeneratorFragment

class ImageGeneratorAction(
    val fragment: ImageGeneratorFragment,
    val task: Int
) : Function0<Unit> {
    override fun invoke() {
        when (task) {
            0 -> fragment.getViewModel().generate()
            else -> fragment.getViewModel().generate()
        }
    }
}
