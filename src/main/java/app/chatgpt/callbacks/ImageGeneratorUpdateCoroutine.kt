/*
 * Writes the view model's current image generator back to its stored Realm record: it opens the
 * default Realm, finds the record with a matching id, then updates it inside a transaction.
 */
package app.chatgpt.callbacks

import app.transactions.ImageGeneratorUpdateTransaction
import solmenia.app.chatgpt.cache.model.ImageGeneratorRealm
import io.realm.Realm

class ImageGeneratorUpdateCoroutine(val store: ChatViewModel) {

    suspend fun execute() {
        try {
            val imageGenerator = store.imageGenerator
            val realm = Realm.getDefaultInstance()
            try {
                val realmImageGenerator: ImageGeneratorRealm?
                realmImageGenerator =
                    realm.where(ImageGeneratorRealm::class.java).equalTo("id", imageGenerator.id).findFirst()
                // If no stored record has that id, nothing is written.
                if (realmImageGenerator != null)
                    realm.executeTransaction(
                        ImageGeneratorUpdateTransaction(
                            realmImageGenerator,
                            3,
                            imageGenerator
                        )
                    )
            } finally {
                // Runs in finally, so the Realm instance is released even when the query or
                // transaction throws.
                realm.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
