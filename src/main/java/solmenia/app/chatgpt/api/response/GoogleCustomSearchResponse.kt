/*
 * Search reply wrapping the list of result items.
 */
package solmenia.app.chatgpt.api.response

data class GoogleCustomSearchResponse(val items: ArrayList<GoogleCustomSearchItem>)
