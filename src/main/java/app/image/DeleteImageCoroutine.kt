/*
 * Deletes one image record from Realm by its id, passing the current history-or-favorites mode and
 * the found record to ImageGeneratorDeleteTransaction. Every failure, including a null mode value,
 * is printed and swallowed.
 */
package app.image

import app.config.ImageGeneratorDeleteTransaction
import solmenia.app.chatgpt.cache.model.ImageGeneratorRealm
import solmenia.app.chatgpt.model.ImageGenerator
import io.realm.Realm

class DeleteImageCoroutine(
    private val generator: ImageGenerator,
    private val viewModel: HistoryImageViewModel
) {
    suspend operator fun invoke() {
        try {
            val history = viewModel.isHistoryLiveData.value!!
            val realm = Realm.getDefaultInstance()
            try {
                // If no record has the id, Realm is left untouched; the instance opened here is
                // closed in finally either way.
                realm.where(ImageGeneratorRealm::class.java)
                    .equalTo("id", generator.id)
                    .findFirst()?.let { results ->
                        realm.executeTransaction(ImageGeneratorDeleteTransaction(history, results))
                    }
            } finally {
                realm.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
