package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import solmenia.app.chatgpt.api.response.GoogleCustomSearchResponse
import solmenia.app.chatgpt.helper.NDKNativeKeyHelper
import solmenia.app.chatgpt.model.LinkWebItem
import solmenia.app.chatgpt.model.Message
import java.util.Date
import java.util.concurrent.CancellationException

/**
 * What the chat's feature inputs read from the web (K twins y7/WebContentRepository,
 * app/chat/ProcessSearchResults and FetchFirstLinkContent): a page's text or a video's transcript
 * through ContentLoader, and web search answers from Google Custom Search.
 */
object ChatWebInputs {
    @JvmField
    val loader = ContentLoader(5)

    /** Page text of url, or for kind 3 (YouTube) the video's transcript. */
    suspend fun load(url: String, kind: Int): String? =
        if (kind == 3) loader.fetchVideoTranscript(url) else loader.fetchWebContent(url)

    /** Custom Search results for query, in answer order; a failed search throws with the app's message. */
    @Suppress("UNCHECKED_CAST")
    suspend fun searchWeb(query: String): ArrayList<LinkWebItem> {
        val key = runCatching { (NDKNativeKeyHelper.instance ?: NDKNativeKeyHelper()).googleCustomSearchApiKey }.getOrNull() ?: "abc"
        val response = ApiClient.getGoogleCustomSearchService().search(key, "YOUR_SEARCH_ENGINE_ID", query) as Response<GoogleCustomSearchResponse>
        val items = ArrayList<LinkWebItem>()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            body.items?.forEach { items.add(LinkWebItem(it.title, it.link, it.displayLink, it.snippet)) }
            ChatConversationViewModel.logEvent("zz_search_web_succeeded")
        } else {
            ChatConversationViewModel.logEvent("zz_search_web_failed")
            throw Exception(solmenia.app.chatgpt.ChatGPTApplication.instance.getString(solmenia.ai.chatbot.chatgpt.R.string.please_check_internet))
        }
        return items
    }
}

/**
 * Web search answer: the query is searched, the first result's page is read (at most 5000
 * characters), and the query goes to the model with the results and that page as its content.
 */
fun ChatConversationViewModel.answerFromWeb(query: String) {
    viewModelScope.launch {
        try {
            val links = withContext(Dispatchers.IO) { ChatWebInputs.searchWeb(query) }
            if (links.isEmpty()) {
                isLoading.value = false
                return@launch
            }
            val page = withContext(Dispatchers.IO) {
                runCatching { ChatWebInputs.loader.fetchWebContent(links.first().link) }.getOrNull()
            }
            val results = links.joinToString("\n") { "${it.title}: ${it.snippet ?: ""} (${it.link})" }
            val content = (results + "\n" + (page ?: "")).take(5000)
            val request = "$query \n[$content],\n and always give answers in language ${LanguageUtil.getCurrentLanguageName()}"
            sendMessage(Message(IdGenerator.generate(), conversationId, "2222", query, request, null, links, 0,
                AIModelCatalog.getActiveModel().name, Date()), false, null)
        } catch (e: CancellationException) {
            e.printStackTrace()
            isLoading.value = false
            throw e
        } catch (e: Exception) {
            reportWebFailure(e)
        }
    }
}

/** A page or transcript that could not be read: loading ends and the error shows as a reply row. */
fun ChatConversationViewModel.reportWebFailure(e: Exception) {
    e.printStackTrace()
    isLoading.value = false
    refreshSignal.value = Message(IdGenerator.generate(), conversationId, "1111",
        e.localizedMessage ?: "Something wrong. Please try again.", null, null, null, 0,
        AIModelCatalog.getActiveModel().name, Date())
}
