/*
 * Loads saved image records from Realm for either the history tab or the favorites tab, newest
 * first, into a plain list, and publishes whether that list is empty. The empty, loading and
 * selectedIndex fields are the same LiveData objects as their LiveData-suffixed counterparts.
 */
package app.image

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import solmenia.app.chatgpt.cache.model.ImageGeneratorRealm
import solmenia.app.chatgpt.model.ImageGenerator
import io.realm.Realm
import io.realm.Sort

class HistoryImageViewModel : ViewModel() {
    val isHistoryLiveData = MutableLiveData(true)
    val isEmptyLiveData = MutableLiveData(false)
    val loadingLiveData = MutableLiveData(false)
    val selectedIndexLiveData = MutableLiveData(-1)
    val images = ArrayList<ImageGenerator>()
    val empty = isEmptyLiveData
    val loading = loadingLiveData
    val selectedIndex = selectedIndexLiveData

    /**
     * Uses setValue and a synchronous Realm query, so it must run on the main thread.
     */
    fun loadImages() {
        images.clear()

        val isHistory = isHistoryLiveData.value!!
        val list = ArrayList<ImageGenerator>()
        val realm = Realm.getDefaultInstance()
        val results = if (isHistory) {
            realm.where(ImageGeneratorRealm::class.java)
                .equalTo("isHistory", true)
                .findAll()
                .sort("date", Sort.DESCENDING)
        } else {
            realm.where(ImageGeneratorRealm::class.java)
                .equalTo("isFavorite", true)
                .findAll()
                .sort("favoriteDate", Sort.DESCENDING)
        }

        // Fields are copied into ImageGenerator objects because managed Realm objects cannot be
        // read after the Realm is closed.
        for (result in results) {
            list.add(
                ImageGenerator(
                    result.id,
                    result.prompt,
                    result.style,
                    result.url,
                    result.isFavorite
                )
            )
        }

        realm.close()

        images.addAll(list)

        // Raised on every load, empty or not; kind 2 of HistoryFragmentCallback lowers it again.
        loadingLiveData.value = true

        isEmptyLiveData.value = images.isEmpty()
    }
}
