package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import java.util.function.Consumer

/**
 * Completions of the typed prompt from Google's suggest service (GoogleAutoCompleteService), shown
 * under the chat inputs while the Settings switch "enable_autocomplete_prompt_key" is on.
 */
object GoogleAutoComplete {
    @JvmStatic
    fun isEnabled(): Boolean {
        if (PreferencesHolder.instance == null) {
            PreferencesHolder.instance = PreferencesHolder(20)
        }
        return PreferencesHolder.instance!!.getPreference("enable_autocomplete_prompt_key", Boolean::class.java, true) as Boolean
    }

    /** Asks for the completions of text in the view model's scope; result gets them (empty on failure) on the main thread. */
    @JvmStatic
    fun request(viewModel: ViewModel, text: String, result: Consumer<ArrayList<String>>) {
        viewModel.viewModelScope.launch {
            val completions = withContext(Dispatchers.IO) {
                runCatching { fetch(text) }.onFailure { it.printStackTrace() }.getOrDefault(ArrayList())
            }
            result.accept(completions)
        }
    }

    // The answer (client=firefox) is a JSON array: the query, then the list of completions.
    @Suppress("UNCHECKED_CAST")
    suspend fun fetch(text: String): ArrayList<String> {
        val service = ApiClient.getGoogleAutoCompleteService()
        val response = service.search(text) as Response<ResponseBody>
        val completions = ArrayList<String>()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            val array = JsonParser.parseString(body.string()).asJsonArray
            if (array.size() > 1) {
                array[1].asJsonArray.forEach { completions.add(it.asString) }
            }
        }
        return completions
    }
}
