/*
 * Fetches web pages, YouTube caption tracks and Google search results through the two Retrofit
 * clients, and turns them into plain text or link items. Each method follows one pattern. A
 * successful response with a body is parsed, and most methods log a success event. A response with
 * an error body logs a failure event and throws. Any other response gives null or an empty list.
 * The thrown message holds the server's error body only when ErrorDisplay allows it; otherwise it
 * is the localized generic message. getYoutubeTranscript chains fetchVideoCaptions and
 * loadYoutubeTranscript.
 */
package y7

import android.os.Bundle
import com.google.gson.Gson
import app.util.AndroidUtils
import common.ErrorDisplay
import core.AnalyticsProvider
import solmenia.app.chatgpt.R
import solmenia.app.chatgpt.api.response.GoogleCustomSearchResponse
import solmenia.app.chatgpt.api.website.GoogleCustomSearchService
import solmenia.app.chatgpt.helper.NDKNativeKeyHelper
import solmenia.app.chatgpt.model.LinkWebItem
import org.jsoup.Jsoup
import retrofit2.Response

class WebContentRepository {

    companion object {
        /**
         * Two separate instances exposed as static fields for Java callers; the class keeps no
         * state, so both behave the same.
         */
        @JvmField
        val INSTANCE = WebContentRepository()

        @JvmField
        val SECONDARY_INSTANCE = WebContentRepository()
    }

    suspend fun loadWebContent(url: String): String? {
        val response = WebsiteClient.websiteService.loadHtml(url)
        if (response.isSuccessful && response.body() != null) {
            val responseBody = response.body()
            val doc = Jsoup.parse(responseBody!!.string())

            val event = "zz_load_web_content_succeeded".substring(0, 29)
            AnalyticsProvider.getApp().firebaseAnalytics.logEvent(event, Bundle())

            // Jsoup's text() gives the text of the whole document with tags removed and whitespace
            // normalized.
            return doc.text()
        } else if (response.errorBody() != null) {
            val event = "zz_load_web_content_failed".substring(0, 26)
            AnalyticsProvider.getApp().firebaseAnalytics.logEvent(event, Bundle())

            if (ErrorDisplay.showsServerErrors()) {
                throw Exception(response.errorBody()!!.string())
            }
            throw Exception(AnalyticsProvider.getApp().resources.getString(R.string.http_error_message))
        }
        // Reached only when the call failed and had no error body.
        return null
    }

    suspend fun fetchVideoCaptions(url: String): String? {
        val response = WebsiteClient.websiteService.loadHtml(url)
        if (response.isSuccessful && response.body() != null) {
            val responseBody = response.body()
            // Scans the raw page source instead of parsing HTML. The text after the first
            // "captions": marker is cut at the next ,"videoDetails marker, and newlines are
            // removed. This leaves a JSON fragment: ..."captions":{...},"videoDetails":{...}
            // yields {...}. Unlike the other methods, this one logs no success event.
            val captionsJson = responseBody!!.string().split("\"captions\":").toTypedArray()

            // Without the marker, the method returns null, so getYoutubeTranscript stops without a
            // second request.
            if (captionsJson.size < 2) {
                return null
            }

            val captionsBaseUrl = captionsJson[1].split(",\"videoDetails")
                .toTypedArray()[0].replace("\n", "")
            // Malformed JSON makes Gson throw, and the exception reaches the caller.
            val captionsResponse = Gson().fromJson(captionsBaseUrl, ComposeFormat::class.java)
            return captionsResponse.captionsBaseUrl
        } else if (response.errorBody() != null) {
            val event = "zz_load_web_content_failed".substring(0, 26)
            AnalyticsProvider.getApp().firebaseAnalytics.logEvent(event, Bundle())

            if (ErrorDisplay.showsServerErrors()) {
                throw Exception(response.errorBody()!!.string())
            }
            throw Exception(AnalyticsProvider.getApp().resources.getString(R.string.http_error_message))
        }
        return null
    }

    suspend fun loadYoutubeTranscript(url: String): String? {
        val response = WebsiteClient.websiteService.loadHtml(url)
        if (response.isSuccessful && response.body() != null) {
            val responseBody = response.body()
            val caption = Jsoup.parse(responseBody!!.string())

            val TAG_TEXT = "text"
            val texts = caption.getElementsByTag(TAG_TEXT)
            val transcriptText = StringBuilder()
            // Appends each <text> element's own text, without nested children, after a space.
            // trim() drops the leading space, so <text>Hello</text><text>world</text> becomes
            // "Hello world".
            texts.forEach { element ->
                transcriptText.append(" ").append(element.ownText())
            }

            val event = "zz_load_youtube_transcript_succeeded".substring(0, 36)
            AnalyticsProvider.getApp().firebaseAnalytics.logEvent(event, Bundle())

            return transcriptText.toString().trim()
        } else if (response.errorBody() != null) {
            val event = "zz_load_youtube_transcript_failed".substring(0, 33)
            AnalyticsProvider.getApp().firebaseAnalytics.logEvent(event, Bundle())

            if (ErrorDisplay.showsServerErrors()) {
                throw Exception(response.errorBody()!!.string())
            }
            throw Exception(AnalyticsProvider.getApp().resources.getString(R.string.http_error_message))
        }
        return null
    }

    suspend fun getYoutubeTranscript(url: String): String? {
        // A null captions URL ends the chain; exceptions from either step propagate.
        val captionsUrl = fetchVideoCaptions(url)
        return if (captionsUrl != null) {
            loadYoutubeTranscript(captionsUrl)
        } else {
            null
        }
    }

    suspend fun searchWeb(searchContent: String): ArrayList<LinkWebItem> {
        val googleCustomSearchService: GoogleCustomSearchService = GoogleSearchClient.googleSearchService
        // On failure the last successfully decoded value (initially "abc") is used as the key
        var decodedKey = "abc"
        val apiKey = try {
            val nativeKey = NDKNativeKeyHelper.getInstance().googleCustomSearchApiKey
            // Drops three leading characters and one trailing character before Base64 decoding,
            // then drops the last five decoded characters. A value too short for these substrings
            // throws, and the catch applies.
            decodedKey = AndroidUtils.decodeBase64(nativeKey.substring(3, nativeKey.length - 1))
            decodedKey.substring(0, decodedKey.length - 5)
        } catch (e: Exception) {
            e.printStackTrace()
            decodedKey
        }

        val response: Response<GoogleCustomSearchResponse> = googleCustomSearchService.search(
            apiKey,
            "YOUR_SEARCH_ENGINE_ID", // Search engine ID
            searchContent
        )
        val linkWebItems = ArrayList<LinkWebItem>()
        if (response.isSuccessful && response.body() != null) {
            val searchResponse = response.body()
            // Copies items in response order into LinkWebItem, with title, link, display link and
            // snippet.
            for (item in searchResponse!!.items) {
                linkWebItems.add(LinkWebItem(item.title, item.link, item.displayLink, item.snippet))
            }

            val event = "zz_search_web_succeeded".substring(0, 23)
            AnalyticsProvider.getApp().firebaseAnalytics.logEvent(event, Bundle())

        } else if (response.errorBody() != null) {
            val event = "zz_search_web_failed".substring(0, 20)
            AnalyticsProvider.getApp().firebaseAnalytics.logEvent(event, Bundle())

            // A 403 always gets the generic message, even when server errors would otherwise be
            // shown.
            if (ErrorDisplay.showsServerErrors() && response.code() != 403) {
                throw Exception(response.errorBody()!!.string())
            }
            throw Exception(AnalyticsProvider.getApp().resources.getString(R.string.http_error_message))
        }
        // Empty when the call failed without an error body.
        return linkWebItems
    }
}
