/*
 * Saves one ImageGenerator to the default Realm in a transaction and closes the instance in
 * finally. Any exception, including one from getDefaultInstance, is printed and swallowed.
 */
package app.imagegen

import solmenia.app.chatgpt.model.ImageGenerator
import io.realm.Realm

class StoreGeneratorCoroutine(private val generator: ImageGenerator) {

    suspend operator fun invoke() {
        try {
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction { realm.insertOrUpdate(generator) }
            } finally {
                realm.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }
}
