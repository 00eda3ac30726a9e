/*
 * Builds and shows non-cancelable alert and text-input dialogs, wiring their buttons to the
 * listener classes and recolouring the buttons once shown. It also lazily creates and returns
 * shared AppConfigManager and AppConstants objects held in those classes' instance fields.
 */
package app.config

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText
import androidx.core.content.ContextCompat
import solmenia.app.chatgpt.R

class DialogHelper {
    companion object {
        /**
         * The positive button always appears, but its callback may be null; the cancel button is
         * added only when showCancel is true.
         */
        fun showAlert(
            context: Context,
            title: String?,
            message: String?,
            buttonTitle: String = context.getString(R.string.ok),
            isDestructive: Boolean = false,
            showCancel: Boolean = true,
            positive: (() -> Unit)? = null,
            negative: (() -> Unit)? = null,
        ) {
            AlertDialog.Builder(context).apply {
                setTitle(title)
                setMessage(message)
                // Back and outside taps cannot dismiss the dialog, so the user must pick a button.
                setCancelable(false)
                setPositiveButton(buttonTitle, ButtonCallbackListener(positive, 0))
                if (showCancel) {
                    setNegativeButton(
                        context.getString(R.string.cancel),
                        ButtonCallbackListener(negative, 1),
                    )
                }
                // getButton only returns the dialog's buttons after the dialog exists, so colours
                // are applied after show().
                val dialog = create()
                dialog.show()
                if (isDestructive) {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(context, R.color.colorRedDark))
                } else {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(context, R.color.button_text_colors))
                }

                // Colouring is guarded by the same flag that added the negative button.
                if (showCancel) {
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                        .setTextColor(ContextCompat.getColor(context, R.color.button_text_colors))
                }
            }
        }

        fun showInputDialog(
            context: Context,
            text: String,
            callback: (String) -> Unit,
        ) {
            AlertDialog.Builder(context).apply {
                val layoutInflater = LayoutInflater.from(context)
                val view = layoutInflater.inflate(R.layout.alert_view_input, null)
                val input = view.findViewById<EditText>(R.id.et_text_dialog_input)
                // Prefills the field with the given text, so an edit dialog starts from the
                // current value.
                input.setText(text)
                setView(view)
                setTitle(context.resources.getString(R.string.alert_login_enter_title))
                setCancelable(false)
                setPositiveButton(
                    context.resources.getString(2131886455),
                    InputConfirmListener(input, callback),
                )
                setNegativeButton(context.getString(R.string.cancel), DismissListener())
                val dialog = create()
                dialog.show()
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(context, R.color.button_text_colors))
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(ContextCompat.getColor(context, R.color.button_text_colors))
                val confirmButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                // The keyboard's Done action submits the same trimmed text as the confirm button
                // and then dismisses the dialog.
                input.setOnEditorActionListener(InputSubmitListener(input, callback, dialog))
                // Kind 0 toggles the confirm button: whitespace-only text disables it and fades it
                // to 0.6 alpha. This runs only after the text changes, so the initial prefilled
                // state is not checked here.
                input.addTextChangedListener(InputTextWatcher(confirmButton, 0))
            }
        }
    }

    /**
     * Creates the AppConfigManager on the first call and stores it in its shared field, so later
     * calls return that same object.
     */
    @Synchronized
    fun getSharedInstance(): AppConfigManager {
        if (AppConfigManager.instance == null) {
            AppConfigManager.instance = AppConfigManager()
        }

        return AppConfigManager.instance!!
    }

    /**
     * isPrimary is set only when the object is first created here; an instance that already exists
     * is returned unchanged.
     */
    @Synchronized
    fun getPrimaryInstance(): AppConstants {
        if (AppConstants.instance == null) {
            val builder = AppConstants()
            builder.isPrimary = true
            AppConstants.instance = builder
        }

        return AppConstants.instance!!
    }
}
