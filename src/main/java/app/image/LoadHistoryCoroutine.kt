/*
 * Selects every Realm image record in the current mode, history or favorites, and runs
 * ImageGeneratorDeleteTransaction over that whole result set in one transaction. Errors are
 * printed and swallowed, and the Realm instance is closed in finally.
 */
package app.image

import app.config.ImageGeneratorDeleteTransaction
import solmenia.app.chatgpt.cache.model.ImageGeneratorRealm
import io.realm.Realm

class LoadHistoryCoroutine(private val viewModel: HistoryImageViewModel) {
    suspend operator fun invoke() {
        try {
            val history = viewModel.isHistoryLiveData.value!!
            val realm = Realm.getDefaultInstance()
            try {
                // The mode is read once at the start, so a tab switch during the call does not
                // change which records are passed.
                val results = if (history) {
                    realm.where(ImageGeneratorRealm::class.java)
                        .equalTo("isHistory", true)
                        .findAll()
                } else {
                    realm.where(ImageGeneratorRealm::class.java)
                        .equalTo("isFavorite", true)
                        .findAll()
                }
                realm.executeTransaction(ImageGeneratorDeleteTransaction(results, history))
            } finally {
                realm.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
