/*
 * Handles clicks on the input screen of InputNewFeatureFragment, with kind selecting which of
 * several actions runs. Most branches read or clear the two edit texts and push their trimmed text
 * into the fragment's view model through updateState. Kind 0 opens the file picker or first asks
 * for storage read permission, whose answer comes back through the fragment's permissionLauncher.
 * The default branch builds a ChatInputData from the current feature and either navigates to the
 * parent screen with it or, for a chat parent, hands it back through the previous back stack
 * entry.
 */
package app.newfeature.input

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.chatgpt.callbacks.MultiActionLambda
import app.config.AppConstants
import app.language.LanguageFragment
import app.util.AndroidUtils
import app.util.PermissionUtils
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.model.ChatInputData
import solmenia.app.chatgpt.model.FeatureType
import solmenia.app.chatgpt.model.FragmentParent
import solmenia.app.chatgpt.model.InputType
import solmenia.app.chatgpt.ui.activities.MainActivity
import solmenia.app.chatgpt.ui.fragments.newfeature.InputNewFeatureFragment
import java.io.Serializable

/**
 * kind is fixed at construction; values 0 to 5 pick the branches below and any other value runs
 * the submit branch, so one class can serve several views.
 */
class InputClickListener(val fragment: InputNewFeatureFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val context = fragment.getContext()
                // A fragment with no context makes the click do nothing.
                if (context != null) {
                    // From API 33 the picker opens without asking for READ_EXTERNAL_STORAGE; below
                    // that a check result of 0 (PERMISSION_GRANTED) opens it directly, and
                    // otherwise the permission launcher asks first.
                    if (Build.VERSION.SDK_INT >= 33) {
                        fragment.openFilePicker()
                    } else if (ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                        fragment.openFilePicker()
                    } else {
                        fragment.permissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE")
                    }
                }
            }
            // Clears the selected file name and the url and shows the question field again;
            // updateState gets an empty input while the current prompt is kept.
            1 -> {
                val viewModel = fragment.viewModel()
                // postValue hands the value to the main thread later, so observers see it after
                // this click returns.
                viewModel.selectedText.postValue(null)
                viewModel.questionVisible.postValue(true)
                viewModel.url = ""
                viewModel.updateState("", viewModel.prompt, false)
            }
            // Empties the input field and resends state with an empty input and the trimmed
            // question text.
            2 -> {
                fragment.binding.edittextInput.setText(null as String?)
                val viewModel3 = fragment.viewModel()
                val obj3 = fragment.binding.edittextQuestion.getText()
                viewModel3.updateState("", obj3.trim().toString(), false)
            }
            // Empties the question field first, so reading it back gives an empty question while
            // the trimmed input text is kept.
            3 -> {
                fragment.binding.edittextQuestion.setText(null as String?)
                val viewModel4 = fragment.viewModel()
                val obj4 = fragment.binding.edittextInput.getText()
                val obj5 = obj4.trim().toString()
                val obj6 = fragment.binding.edittextQuestion.getText()
                viewModel4.updateState(obj5, obj6.trim().toString(), false)
            }
            // Hides the keyboard and drops focus from both text fields without changing any state.
            4 -> {
                AndroidUtils.hideKeyboardForFragment(fragment)
                fragment.binding.edittextInput.clearFocus()
                fragment.binding.edittextQuestion.clearFocus()
            }
            5 -> {
                // Opens the language picker as a child dialog whose callback is a
                // MultiActionLambda of kind 7 bound to this fragment.
                val languageFragment = LanguageFragment(MultiActionLambda(fragment, 7))
                languageFragment.show(fragment.childFragmentManager, languageFragment.tag)
            }
            else -> {
                // The keyboard is hidden and focus cleared before the feature check decides
                // between building input and leaving the screen.
                AndroidUtils.hideKeyboardForFragment(fragment)
                fragment.binding.edittextInput.clearFocus()
                fragment.binding.edittextQuestion.clearFocus()
                // When PermissionUtils.isAllowed refuses AppConstants.FEATURE_ID, no input is
                // built and the activity callback, cast to MainActivity, goes back instead.
                if (PermissionUtils.isAllowed(AppConstants.FEATURE_ID)) {
                    // type starts as PROMPT and the three strings start as null; each feature
                    // branch overwrites only the fields it uses, and ORC and IMAGE_RECOGNITION
                    // keep these defaults.
                    var type = InputType.PROMPT
                    val featureType = fragment.viewModel().feature.featureType
                    var fileName: String? = null
                    var filePath: String? = null
                    var featureUrl: String? = null
                    when (featureType) {
                        FeatureType.WEB_CHAT -> {
                            type = InputType.WEB_CHAT
                            featureUrl = fragment.viewModel().url
                        }
                        FeatureType.PDF_SUMMARY -> {
                            type = InputType.PDF_SUMMARY
                            // fileName takes fileText, which InputResultCallback fills with the
                            // extracted PDF text, while filePath takes the file name posted to
                            // selectedTextLive; the nullable cast leaves filePath null if nothing
                            // was posted.
                            fileName = fragment.viewModel().fileText
                            filePath = fragment.viewModel().selectedTextLive.value as String?
                        }
                        FeatureType.WEB_SUMMARY -> {
                            type = InputType.WEB_SUMMARY
                            filePath = if (fragment.viewModel().url.startsWith("http")) fragment.viewModel().url else
                                "http://" + fragment.viewModel().url
                        }
                        FeatureType.LINK_ASK -> {
                            type = InputType.LINK_ASK
                            // The prompt travels in featureUrl and the normalized link in
                            // filePath.
                            featureUrl = fragment.viewModel().prompt
                            filePath = if (fragment.viewModel().url.startsWith("http")) fragment.viewModel().url else
                                "http://" + fragment.viewModel().url
                        }
                        FeatureType.UPLOAD_ASK -> {
                            type = InputType.UPLOAD_ASK
                            featureUrl = fragment.viewModel().prompt
                            fileName = fragment.viewModel().fileText
                            filePath = fragment.viewModel().selectedTextLive.value as String?
                        }
                        FeatureType.YOUTUBE_SUMMARY -> {
                            type = InputType.YOUTUBE_SUMMARY
                            filePath = if (fragment.viewModel().url.startsWith("http")) fragment.viewModel().url else
                                "https://" + fragment.viewModel().url
                        }
                        FeatureType.ORC, FeatureType.IMAGE_RECOGNITION -> {}
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The third constructor argument is null on every path here.
                    val chatInputData = ChatInputData(type, featureUrl, null, fileName, filePath)
                    var id: Int
                    val fragmentParent = fragment.viewModel().feature.fragmentParent
                    // The feature's fragmentParent picks the destination; HOME, ALL_FEATURES and
                    // EXAMPLE navigate by action id with a bundle built the same way as in
                    // ActionNavAllFeaturesToNavChat.
                    when (fragmentParent) {
                        FragmentParent.HOME -> {
                            id = R.id.action_nav_input_to_nav_home
                            val navController = fragment.findNavController()
                            val bundle = Bundle()
                            if (Parcelable::class.java.isAssignableFrom(ChatInputData::class.java)) {
                                bundle.putParcelable("inputData", Parcelable::class.java.cast(chatInputData))
                            } else if (Serializable::class.java.isAssignableFrom(ChatInputData::class.java)) {
                                bundle.putSerializable("inputData", Serializable::class.java.cast(chatInputData))
                            }
                            navController.navigate(id, bundle, null)
                        }
                        FragmentParent.ALL_FEATURES -> {
                            id = R.id.action_nav_input_to_nav_all_features
                            val navController2 = fragment.findNavController()
                            val bundle2 = Bundle()
                            if (Parcelable::class.java.isAssignableFrom(ChatInputData::class.java)) {
                                bundle2.putParcelable("inputData", Parcelable::class.java.cast(chatInputData))
                            } else if (Serializable::class.java.isAssignableFrom(ChatInputData::class.java)) {
                                bundle2.putSerializable("inputData", Serializable::class.java.cast(chatInputData))
                            }
                            navController2.navigate(id, bundle2, null)
                        }
                        FragmentParent.EXAMPLE -> {
                            id = R.id.action_nav_input_to_nav_chat_sample
                            val navController3 = fragment.findNavController()
                            val bundle3 = Bundle()
                            if (Parcelable::class.java.isAssignableFrom(ChatInputData::class.java)) {
                                bundle3.putParcelable("inputData", Parcelable::class.java.cast(chatInputData))
                            } else if (Serializable::class.java.isAssignableFrom(ChatInputData::class.java)) {
                                bundle3.putSerializable("inputData", Serializable::class.java.cast(chatInputData))
                            }
                            navController3.navigate(id, bundle3, null)
                        }
                        FragmentParent.CHAT -> {
                            // Hand the input back to the chat screen below this one, then close this screen.
                            fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set("inputData", chatInputData)
                            // The value has to be set before popping, because once this entry is
                            // popped the chat entry becomes current and previousBackStackEntry
                            // would point to a different screen.
                            fragment.findNavController().popBackStack()
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    // With no activity callback attached, a refused feature leaves the screen open
                    // and nothing happens.
                    val activityCallback = fragment.activityCallback
                    if (activityCallback != null) {
                        (activityCallback as MainActivity).goBack()
                    }
                }
            }
        }
    }
}
