/*
 * Holds the model screen's state in two I_2 holders, seeded once at creation with the premium flag
 * and the stored model key.
 */
package app.chatgpt.callbacks

import androidx.lifecycle.I_2
import androidx.lifecycle.ViewModel
import app.config.AppConstants
import app.util.ModelPreferences

class ChooseModelViewModel : ViewModel() {
    val premiumState: I_2<Boolean?>
    val selectedModel: I_2<String?>

    init {
        this.premiumState = I_2<Boolean?>(AppConstants.getInstance()!!.isPremiumUser())
        this.selectedModel = I_2<String?>(
            ModelPreferences.readModelKey()
        )
    }
}
