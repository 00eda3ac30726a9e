/*
 * Creates the single OpenAIService for the OpenAI v1 endpoint the first time the object is used.
 * It reads an encoded key from AppConfigManager, trims it and decodes it. The result goes to the
 * a_2 interceptor, which is added ahead of the logging interceptor. Retrofit then wraps the built
 * client with a Gson converter.
 */
package app.chatgpt.repository

import app.config.AppConfigManager
import app.util.AndroidUtils
import solmenia.app.chatgpt.api.OpenAIService
import g9.E_2
import g9.F_2
import l9.a_2
import u9.b_2
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object OpenAiClient {
    val openAiService: OpenAIService

    init {
        var decoded = "12345"
        var authKey: String
        try {
            var configManager = AppConfigManager.getInstance()
            var apiKeyEncoded = configManager!!.databaseApiKey
            // Drops the first three characters and the last one before decoding. A value shorter
            // than four characters throws here and falls into the catch, as does a null config
            // manager through !!.
            var trimmed = apiKeyEncoded.substring(3, apiKeyEncoded.length - 1)
            decoded = AndroidUtils.decodeBase64(trimmed)
            // The last five decoded characters are discarded.
            authKey = decoded.substring(0, decoded.length - 5)
        } catch (e: Exception) {
            e.printStackTrace()
            // If the failure came after decoding, the whole decoded string is used. Otherwise
            // decoded still holds its initial value.
            authKey = decoded
        }
        val _loggingInterceptor = b_2()
        _loggingInterceptor.b = 4
        val _client = E_2()
        val _authKey: String = authKey
        val _authInterceptor = a_2(_authKey)
        _client.c.add(_authInterceptor)
        val _interceptor = _loggingInterceptor
        _client.c.add(_interceptor)
        val _timeUnit = TimeUnit.SECONDS
        _client.a(120L, _timeUnit)
        _client.b(120L, _timeUnit)
        val _client2 = F_2(_client)
        val _builder = Retrofit.Builder()
            .baseUrl("https://api.openai.com/v1/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(_client2)
        val _retrofit = _builder.build()
        val _api = _retrofit.create(OpenAIService::class.java)
        openAiService = _api
    }
}
