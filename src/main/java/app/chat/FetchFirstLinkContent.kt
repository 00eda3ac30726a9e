/*
 * Loads web content for the first link only; first() throws NoSuchElementException on an empty
 * list.
 */
package app.chat

import solmenia.app.chatgpt.model.LinkWebItem

public class FetchFirstLinkContent(
	private val viewModel: ChatViewModel,
	private val links: ArrayList<LinkWebItem>
) {

	public suspend fun invoke(): String? {
		var linkWebItem = links.first()
		var webContent = viewModel.defaultModel.loadWebContent(linkWebItem.link)
		return webContent
	}
}
