package app.chatgpt.callbacks

import app.config.ImageGeneratorDeleteTransaction
import solmenia.app.chatgpt.cache.model.ImageGeneratorRealm
import io.realm.Realm

class ImageGeneratorDeleteCoroutine(val store: ChatViewModel) {

    suspend fun execute() {
        try {
            val imageGenerator = store.imageGenerator
            // The default Realm instance is opened per call and closed after the transaction,
            // in a finally block inside the same try.
            val realm = Realm.getDefaultInstance()
            try {
                val realmImageGenerator: ImageGeneratorRealm?
                realmImageGenerator =
                    realm.where(ImageGeneratorRealm::class.java).equalTo("id", imageGenerator.id).findFirst()
                // findFirst returns null when no row has the generator's id; nothing is deleted then.
                if (realmImageGenerator != null)
                    realm.executeTransaction(ImageGeneratorDeleteTransaction(true, realmImageGenerator))
            } finally {
                realm.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
