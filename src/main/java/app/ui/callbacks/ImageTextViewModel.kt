/*
 * Holds the input state of an image-and-text screen: a list of file paths, plus holders for
 * loading, text, attachments and two flags. canSend follows isReady, or turns true when the path
 * list is not empty.
 */
package app.ui.callbacks

import androidx.lifecycle.I_2
import androidx.lifecycle.f0
import billing.AppPreferences
import java.io.File

abstract class ImageTextViewModel : f0() {
    val isLoading = I_2(false)
    val inputText = I_2("")
    val attachments = I_2(ArrayList<String>())
    val hasFiles = I_2(false)
    val canSend = I_2(false)
    val filePaths = ArrayList<String>()
    var isReady: Boolean = false

    fun addFile(file: File) {
        // Clearing first keeps at most one path, so adding a second file replaces the first.
        filePaths.clear()
        filePaths.add(file.absolutePath)
        hasFiles.k(true)
        canSend.k(true)
    }

    fun clearFiles() {
        filePaths.clear()
        hasFiles.k(!filePaths.isEmpty())
        canSend.k(isReady)
    }

    fun initInstance(value: String?) {
        if (AppPreferences.instance == null) {
            AppPreferences.instance = AppPreferences(3)
        }
        AppPreferences.instance!!
    }

    fun removeFile(index: Int) {
        if (index >= 0 && index < filePaths.size) {
            filePaths.removeAt(index)
        }
        hasFiles.k(!filePaths.isEmpty())
        canSend.k(isReady)
    }

    fun setInputText(inputText: String) {
        this.inputText.k(inputText)
    }

    fun resetLoading() {
        isLoading.k(false)
    }

    fun updateReady(ready: Boolean) {
        // This is computed from the argument before isReady is stored; ready false with one path
        // still gives true.
        canSend.k(ready || !filePaths.isEmpty())
        isReady = ready
    }
}
