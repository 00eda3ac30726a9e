/*
 * Holds a raw message list and an auto-scroll flag that starts true.
 */
package app.ui.commonquestion;

import app.ui.callbacks.ImageTextViewModel;

import java.util.ArrayList;

public final class ChatFragmentViewModel
		extends ImageTextViewModel{

	public boolean autoScroll = true;
	public ArrayList messages = new ArrayList();
}
