/*
 * Saves one ImageGenerator to the default Realm in a transaction, replacing any record with the
 * same primary key. The instance is closed, and any error is only printed.
 */
package app.imagegen

import solmenia.app.chatgpt.model.ImageGenerator
import io.realm.Realm

class PersistGeneratorCoroutine(private val generator: ImageGenerator) {

    suspend operator fun invoke() {

        try{
            // insert or update the record in a transaction
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { realm.insertOrUpdate(generator) }
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }
}
