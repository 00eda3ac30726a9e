/*
 * Single Function1 that dispatches on kind to one of ten handlers, casting target to the owning
 * screen, view model, callback or application, and casting value to the argument that handler
 * expects. The handlers cover intro paging, camera or gallery import, report confirmation,
 * language selection, question-category and history navigation, new-feature routing with
 * analytics, and purchase-driven ad loading. If kind does not match the real types of target or
 * value, the cast throws ClassCastException, so each caller must pair them as its branch expects.
 * No state is kept between calls beyond what the targets and LanguageRepository hold.
 */
package app.chatgpt.callbacks

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import app.ui.commonquestion.CommonQuestionCategoryNavAction
import compose.ChatRequest
import app.config.LanguageRepository
import solmenia.app.chatgpt.ChatGPTApplication
import solmenia.app.chatgpt.model.CommonQuestionSubCategory
import solmenia.app.chatgpt.model.FeatureType
import solmenia.app.chatgpt.model.FragmentParent
import solmenia.app.chatgpt.model.Language
import solmenia.app.chatgpt.model.NewFeature
import solmenia.app.chatgpt.model.StateInputNewFeature
import solmenia.app.chatgpt.ui.activities.IntroActivity
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment
import solmenia.app.chatgpt.ui.fragments.commonquestion.CommonQuestionCategoryFragment
import solmenia.app.chatgpt.ui.fragments.compose.HistoryComposeFragment
import solmenia.app.chatgpt.ui.fragments.newfeature.AllNewFeaturesFragment
import solmenia.app.chatgpt.ui.fragments.newfeature.InputNewFeatureFragment
import java.io.File
import java.io.Serializable
import app.language.ReportFragment
import app.newfeature.input.InputNewFeatureViewModel

// Callback shared by several screens; kind selects the action, target is the owning object.
class MultiActionLambda(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Unit> {
    /**
     * Any kind outside 0 through 8 falls to the else branch, which treats target as the
     * application.
     */
    override fun invoke(value: Any?): Unit {
        when (kind) {
            0 -> {
                val activity = target as IntroActivity
                val _position: Int = value as Int
                // Only positions 0 through 2 update the page, and guideTexts and guideImages are
                // read at that index. For example, position 1 sets text and image 1, marks dot 1
                // and plays the animation, while position 0 skips the animation.
                if (_position <= 2) {
                    activity.binding.textviewGuide.setText(activity.guideTexts.value[_position])
                    activity.binding.imageview.setImageDrawable(
                        ResourcesCompat.getDrawable(activity.resources, activity.guideImages.value[_position], null)
                    )
                    activity.binding.dotsIndicator.setActiveDotPosition(_position)
                    if (_position > 0) {
                        val _localAnimation: Animation = AnimationUtils.loadAnimation(activity, 2130772017)
                        activity.binding.imageview.startAnimation(_localAnimation)
                    }
                }
            }

            1 -> {
                val fragment = target as BaseImportImageTextFragment
                val option: Int = value as Int
                // Option 0 opens the camera, and every other option value takes the gallery path.
                if (option == 0) {
                    // A detached fragment has a null context, in which case the tap does nothing.
                    val context = fragment.context
                    if (context != null) {
                        val intent = Intent("android.media.action.IMAGE_CAPTURE")
                        // resolveActivity returns null when no app handles image capture; then
                        // nothing is launched and only the failure event is logged.
                        if (intent.resolveActivity(context.packageManager) != null) {
                            val file = File(ChatGPTApplication.instance.cacheDir, "output.jpg")
                            // An output.jpg left over from an earlier capture is deleted first, so
                            // the camera writes a fresh file at the same cache path.
                            if (file.exists()) {
                                file.delete()
                            }
                            // The FileProvider content uri is passed as the capture output, so the
                            // camera app writes into this cache file.
                            intent.putExtra(
                                "output",
                                FileProvider.getUriForFile(
                                    fragment.requireContext(),
                                    "solmenia.ai.chatbot.chatgpt.provider",
                                    file
                                )
                            )
                            // Grant read and write access to the output uri
                            intent.addFlags(3)
                            // The analytics event is logged right after the launch call, before
                            // any capture result arrives.
                            fragment.cameraLauncher.launch(intent)
                            val params = Bundle()
                            ChatGPTApplication.instance.firebaseAnalytics.logEvent("zz_take_photo_from_camera", params)
                        } else {
                            val params = Bundle()
                            ChatGPTApplication.instance.firebaseAnalytics.logEvent("zz_cannot_open_camera_intent", params)
                        }
                    }
                } else {
                    val context = fragment.context
                    if (context != null) {
                        val sdkInt = Build.VERSION.SDK_INT
                        val permissionLauncher = fragment.permissionLauncher
                        // The permission is chosen by API level: 33 and above check
                        // READ_MEDIA_IMAGES, 34 and above also accept the
                        // READ_MEDIA_VISUAL_USER_SELECTED grant, and older releases check
                        // READ_EXTERNAL_STORAGE. A result of 0 is PERMISSION_GRANTED, which opens
                        // the picker at once.
                        if (sdkInt >= 33) {
                            if (ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") == 0) {
                                fragment.openImagePicker()
                            } else if (sdkInt >= 34) {
                                if (ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0) {
                                    fragment.openImagePicker()
                                } else {
                                    // On 34 and above both media permissions are requested in one
                                    // launch; the outcome is handled by the fragment's
                                    // permissionLauncher.
                                    permissionLauncher.launch(
                                        arrayOf(
                                            "android.permission.READ_MEDIA_IMAGES",
                                            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
                                        )
                                    )
                                }
                            } else {
                                permissionLauncher.launch(arrayOf("android.permission.READ_MEDIA_IMAGES"))
                            }
                        } else if (ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                            fragment.openImagePicker()
                        } else {
                            permissionLauncher.launch(arrayOf("android.permission.READ_EXTERNAL_STORAGE"))
                        }
                    }
                }
            }

            2 -> {
                val fragment = target as ReportFragment
                // The toast reads fragment.context, so it is shown before close is called.
                Toast.makeText(fragment.context, "Report submitted", Toast.LENGTH_SHORT).show()
                fragment.close()
            }

            3 -> {
                // Unchecked cast: target must be a no-argument function, and it is invoked only
                // after the language and voice settings are saved.
                val callback = target as () -> Unit
                val code: String = value as String
                LanguageRepository.saveLanguage(code)
                // If the stored voice code no longer starts with the new language key, it is
                // replaced by the TTS code. For example, with key fr, a voice code en-US is
                // replaced, while fr-FR is kept.
                if (!LanguageRepository.getVoiceCode().startsWith(LanguageRepository.getLanguageKey())) {
                    LanguageRepository.setVoiceCode(LanguageRepository.getTtsCode())
                }
                callback.invoke()
            }

            4 -> {
                val fragment = target as CommonQuestionCategoryFragment
                val subCategory: CommonQuestionSubCategory = value as CommonQuestionSubCategory
                // Any navigation error is caught and only printed, so a failed tap leaves the
                // screen unchanged.
                try {
                    val navController = fragment.findNavController()
                    // The questions are copied into a new ArrayList and then into an array for the
                    // action's arguments.
                    val action = CommonQuestionCategoryNavAction(
                        subCategory.title,
                        ArrayList(subCategory.questions).toTypedArray()
                    )
                    navController.navigate(action)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            5 -> {
                val fragment = target as HistoryComposeFragment
                val position: Int = value as Int
                // Positions outside the list, including -1, are ignored.
                if (position >= 0 && position < fragment.composes.size) {
                    val selectedCompose = fragment.composes[position]
                    // If the typed ChatRequest navigation throws, the fallback navigates by
                    // destination id with prompt and content in a plain Bundle; an exception
                    // thrown by that fallback is not caught.
                    try {
                        val navController = fragment.findNavController()
                        val action = ChatRequest(
                            "Presentation",
                            selectedCompose.prompt,
                            selectedCompose.content
                        )
                        navController.navigate(action)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val bundle = Bundle().apply {
                            putString("prompt", selectedCompose.prompt)
                            putString("content", selectedCompose.content)
                        }
                        fragment.findNavController().navigate(2131231238, bundle, null)
                    }
                }
            }

            6 -> {
                val fragment = target as AllNewFeaturesFragment
                val feature: NewFeature = value as NewFeature
                // ORC and IMAGE_RECOGNITION stay on this screen and only switch the image mode,
                // passing true for image recognition; every other type opens the input screen.
                if (feature.type == FeatureType.ORC || feature.type == FeatureType.IMAGE_RECOGNITION) {
                    fragment.setImageMode(feature.type == FeatureType.IMAGE_RECOGNITION)
                } else {
                    try {
                        // Line breaks become spaces and the result is trimmed, so a title of Web,
                        // a newline, then Summary followed by a space becomes Web Summary.
                        val newChatTitle = feature.title.replace("\n", " ").trim()
                        // The state records the feature type and that the request came from the
                        // all-features screen.
                        val stateInput = StateInputNewFeature(feature.type, FragmentParent.ALL_FEATURES)
                        val navController = fragment.findNavController()
                        val bundle = Bundle()
                        bundle.putString("title", newChatTitle)
                        // Store the state through whichever interface it implements
                        if (Parcelable::class.java.isAssignableFrom(StateInputNewFeature::class.java)) {
                            bundle.putParcelable("stateInput", stateInput as Parcelable)
                        } else if (Serializable::class.java.isAssignableFrom(StateInputNewFeature::class.java)) {
                            bundle.putSerializable("stateInput", stateInput as Serializable)
                        }
                        // If StateInputNewFeature implements neither interface, the bundle carries
                        // only the title.
                        navController.navigate(2131230792, bundle, null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // One analytics event is logged per type after the mode change or navigation, even
                // when the navigation failed. The when is a statement, so a type that is not
                // listed logs nothing.
                when (feature.type) {
                    FeatureType.ORC -> {
                        val params = Bundle()
                        ChatGPTApplication.instance.firebaseAnalytics.logEvent("zz_tap_orc", params)
                    }
                    FeatureType.WEB_CHAT -> {
                        val params = Bundle()
                        ChatGPTApplication.instance.firebaseAnalytics.logEvent("zz_tap_web_chat", params)
                    }
                    FeatureType.YOUTUBE_SUMMARY -> {
                        val params = Bundle()
                        ChatGPTApplication.instance.firebaseAnalytics.logEvent("zz_tap_youtube_summary", params)
                    }
                    FeatureType.LINK_ASK -> {
                        val params = Bundle()
                        ChatGPTApplication.instance.firebaseAnalytics.logEvent("zz_tap_link_ask", params)
                    }
                    FeatureType.UPLOAD_ASK -> {
                        val params = Bundle()
                        ChatGPTApplication.instance.firebaseAnalytics.logEvent("zz_tap_upload_ask", params)
                    }
                    FeatureType.IMAGE_RECOGNITION -> {
                        val params = Bundle()
                        ChatGPTApplication.instance.firebaseAnalytics.logEvent("zz_tap_image_recognition", params)
                    }
                    FeatureType.WEB_SUMMARY -> {
                        val params = Bundle()
                        ChatGPTApplication.instance.firebaseAnalytics.logEvent("zz_tap_web_summary", params)
                    }
                    FeatureType.PDF_SUMMARY -> {
                        val params = Bundle()
                        ChatGPTApplication.instance.firebaseAnalytics.logEvent("zz_tap_pdf_summary", params)
                    }
                }
            }

            7 -> {
                val fragment = target as InputNewFeatureFragment
                val language: Language = value as Language
                // postValue hands the new name to observers on the main thread later, so the name
                // is not readable synchronously right after this call, unlike requestPending.
                val viewModel = fragment.viewModel()
                val name = language.localizedName
                viewModel.modelName.postValue(name)
                viewModel.requestPending = true
            }

            8 -> {
                val viewModel = target as InputNewFeatureViewModel
                val code: String = value as String
                // The language is saved and the voice code reconciled just as in kind 3, and then
                // the resolved language name is posted to the view model instead of invoking a
                // callback.
                LanguageRepository.saveLanguage(code)
                if (!LanguageRepository.getVoiceCode().startsWith(LanguageRepository.getLanguageKey())) {
                    LanguageRepository.setVoiceCode(LanguageRepository.getTtsCode())
                }
                val languageName = LanguageRepository.getLanguageName()
                viewModel.modelName.postValue(languageName)
            }

            else -> {
                val application = target as ChatGPTApplication
                val isPurchased: Boolean = value as Boolean
                // Ads are loaded only when value is true and the ad controller is active.
                if (isPurchased && application.adController.isActive) {
                    application.adController.loadAds()
                }
            }
        }
    }
}
