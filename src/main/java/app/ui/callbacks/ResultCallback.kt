/*
 * Receives the outcomes of the import fragment's permission requests and launched activities, with
 * variant choosing how to read each one. The variants cover audio permission, media permissions,
 * recognized speech, picked images, a cache file and a u_2 result. Each branch casts result to the
 * type it expects and calls back into the fragment only when its checks pass.
 */
package app.ui.callbacks

import app.analytics.AnalyticsProvider
import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment
import f.a_2
import f.b_2
import java.io.File
import v2.u_2

class ResultCallback(
    private val fragment: BaseImportImageTextFragment,
    private val variant: Int
) : b_2<Any?> {
    override fun e(result: Any?) {
        when (variant) {
            0 -> {
                val granted = result as Boolean
                if (granted) {
                    // A granted audio permission starts either recording or speech recognition,
                    // depending on isRecordMode.
                    if (fragment.isRecordMode) {
                        fragment.startVoiceRecording()
                    } else {
                        fragment.startSpeechRecognition()
                    }
                } else {
                    fragment.showPermissionDeniedDialog("android.permission.RECORD_AUDIO")
                }
            }

            1 -> {
                val permissions = result as Map<*, *>
                var anyGranted = false
                // One granted entry is enough: two entries, false and true, still open the
                // gallery.
                for (granted in permissions.values) {
                    if (granted as Boolean) {
                        anyGranted = true
                    }
                }
                if (anyGranted) {
                    fragment.openGallery()
                } else {
                    // API 33 and above name READ_MEDIA_IMAGES in the dialog; older versions name
                    // READ_EXTERNAL_STORAGE.
                    if (android.os.Build.VERSION.SDK_INT >= 33) {
                        fragment.showPermissionDeniedDialog("android.permission.READ_MEDIA_IMAGES")
                    } else {
                        fragment.showPermissionDeniedDialog("android.permission.READ_EXTERNAL_STORAGE")
                    }
                }
            }

            2 -> {
                val activityResult = result as a_2
                if (activityResult.a == android.app.Activity.RESULT_OK) {
                    val intent = activityResult.b
                    if (intent != null && fragment.e() != null) {
                        val data =
                            intent.getStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS) as ArrayList<String>
                        // An empty list is ignored; otherwise the list goes through A8.i_2.r and
                        // that value is passed on.
                        if (!data.isEmpty()) {
                            fragment.onSpeechRecognized(A8.i_2.r(data) as String)
                        }
                    }
                }
            }

            3 -> {
                val activityResult = result as a_2
                if (activityResult.a == android.app.Activity.RESULT_OK) {
                    val intent = activityResult.b
                    if (intent != null && intent.data != null) {
                        val data = intent.data
                        if (data != null) {
                            fragment.onImagePicked(data)
                        }
                    }
                }
            }

            4 -> {
                // The result may be null, and a null Uri is ignored without calling the fragment.
                val uri = result as android.net.Uri?
                if (uri != null) {
                    fragment.onImagePicked(uri)
                }
            }

            5 -> {
                val activityResult = result as a_2
                if (activityResult.a == android.app.Activity.RESULT_OK) {
                    // Only the fixed output.jpg in the provider's cacheDir is read, so whatever
                    // produced this result must have written the file there; a missing file is
                    // ignored.
                    val file = File(AnalyticsProvider.instance().cacheDir, "output.jpg")
                    if (file.exists()) {
                        val uri = android.net.Uri.fromFile(file)
                        fragment.onImagePicked(uri)
                    }
                }
            }

            else -> {
                val cropResult = result as u_2
                val uri = cropResult.b
                // Proceeds only when c is null and b holds a Uri; attach mode attaches it,
                // otherwise it is handled with no text.
                if (cropResult.c == null && uri != null) {
                    if (fragment.isAttachImageMode) {
                        fragment.attachImage(uri)
                    } else {
                        fragment.handleImageResult(uri, null)
                    }
                }
            }
        }
    }
}
