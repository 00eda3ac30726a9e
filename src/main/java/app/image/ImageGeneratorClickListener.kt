/*
 * Handles clicks for one fragment, choosing behavior by an action code set at construction. Code 0
 * checks the free usage count and premium status, then trims, caps and submits the prompt, or
 * shows the paywall. Code 2 fills the input with a random built-in example and its style. Codes 1
 * and 2 both hide the keyboard and drop focus first. Any other code clears the input, resets the
 * view model's text state and logs an analytics event.
 */
package app.image

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsProvider
import app.config.AppConfigManager
import app.config.AppConstants
import app.premium.PermissionUtils
import app.ui.ImageExample
import app.util.AndroidUtils
import billing.AppPreferences
import solmenia.app.chatgpt.ui.activities.MainActivity
import solmenia.app.chatgpt.ui.fragments.image.ImageGeneratorFragment
import kotlin.random.Random
import kotlin.random.nextInt

class ImageGeneratorClickListener(
    val fragment: ImageGeneratorFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                AndroidUtils.hideKeyboardForFragment(fragment)
                fragment.binding.edittextInput.clearFocus()
                val usedCount = AppPreferences.Companion.getInstance().getImageUsageCount()
                val config = AppConfigManager.ConfigHelper.getInstance()
                // With a free limit of 3, usage counts 0 to 2 pass without premium, and a count of
                // 3 or more needs the premium check.
                if (usedCount < config.getNumberUseImageFree() ||
                    (PermissionUtils.isPremium(AppConstants.premiumKey))
                ) {
                    // Trimming first means a prompt of only spaces becomes empty and is not
                    // submitted.
                    var prompt = fragment.binding.edittextInput.text.trim().toString()
                    val maxLength = fragment.getViewModel().getMaxLength()
                    // With a max length of 500, a 520-character prompt keeps its first 500
                    // characters.
                    if (prompt.length > maxLength) {
                        prompt = prompt.substring(0, maxLength)
                    }
                    // An empty prompt is dropped silently, with no paywall and no message.
                    if (prompt.length > 0) {
                        fragment.getViewModel().submit(fragment.requireContext(), prompt)
                    }
                } else {
                    // A null listener skips the paywall; a listener that is not a MainActivity
                    // makes the cast throw.
                    val listener = fragment.listener
                    if (listener != null) {
                        (listener as MainActivity).showPaywall()
                    }
                }
            }

            1 -> {
                AndroidUtils.hideKeyboardForFragment(fragment)
                fragment.binding.edittextInput.clearFocus()
            }
            2 -> {
                // Each example pairs a prompt with a style name and an empty extra; the list is
                // rebuilt on every click.
                val examples = arrayListOf(
                    ImageExample(
                        "A photo of a silhouette of a person in a color lit desert at night",
                        "3D",
                        ""
                    ),
                    ImageExample(
                        "3D render of a cute tropical fish in an aquarium on a dark blue background, digital art",
                        "Digital Art",
                        ""
                    ),
                    ImageExample("A futuristic neon lit cyborg face", "No Style", ""),
                    ImageExample(
                        "A 3D render of an astronaut walking in a green desert",
                        "3D",
                        ""
                    ),
                    ImageExample("High quality photo of a monkey astronaut", "Realistic", ""),
                    ImageExample(
                        "\"A sea otter with a pearl earring\" by Johannes Vermeer",
                        "No Style",
                        ""
                    ),
                    ImageExample(
                        "A plush toy robot sitting against a yellow wall",
                        "No Style",
                        ""
                    ),
                    ImageExample(
                        "An expressive oil painting of a basketball player dunking, depicted as an explosion of a nebula",
                        "Oil Painting",
                        ""
                    ),
                    ImageExample(
                        "A photo of a white fur monster standing in a purple room",
                        "Realistic",
                        ""
                    ),
                    ImageExample("A cyberpunk monster in a control room", "Cyberpunk", ""),
                    ImageExample(
                        "A centered explosion of colorful powder on a black background",
                        "No Style",
                        ""
                    ),
                    ImageExample("A handpalm with a tree growing on top of it", "No Style", ""),
                    ImageExample(
                        "A synthwave style sunset above the reflecting water of the sea, digital art",
                        "Digital Art",
                        ""
                    ),
                    ImageExample(
                        "A hand-drawn sailboat circled by birds on the sea at sunrise",
                        "No Style",
                        ""
                    ),
                    ImageExample("A cat riding a motorcycle", "Cartoon", ""),
                    ImageExample(
                        "Serene koi fish pond with lily pads, watercolor painting",
                        "Watercolor Painting",
                        ""
                    ),
                    ImageExample("Steaming cup of coffee, pop art", "Pop Art", "")
                )
                // The list has 17 entries, so 0 until 17 picks an index from 0 to 16 with equal
                // chance.
                val example = examples[Random.Default.nextInt(0 until examples.size)]
                AndroidUtils.hideKeyboardForFragment(fragment)
                fragment.binding.edittextInput.clearFocus()
                fragment.binding.edittextInput.setText(example.getPrompt())
                // The style is set on the view model before updateStyleSelection(true) runs, so
                // the prompt and its style change together.
                fragment.getViewModel().setStyle(example.getStyle())
                fragment.updateStyleSelection(true)
            }

            else -> {
                // The char count, empty and has-text holders are reset by hand alongside the text,
                // so all three agree with the empty field.
                fragment.binding.edittextInput.setText("")
                fragment.getViewModel().getCharCount().setValue(0)
                fragment.getViewModel().isEmpty().setValue(true)
                fragment.getViewModel().hasText().setValue(false)
                // Analytics event names are limited to 40 characters
                val eventName = "zz_tap_clear_text_input"
                // This name has 23 characters, so minOf gives 23 and nothing is cut; only names
                // over 40 characters lose their tail.
                val truncatedName = eventName.substring(0, minOf(40, eventName.length))
                // The bundle stays empty, so the event is logged with no parameters.
                val bundle = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(truncatedName, bundle)
            }
        }
    }
}
