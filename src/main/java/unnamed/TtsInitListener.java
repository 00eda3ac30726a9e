/*
 * Receives the text-to-speech engine's init status; onInit only reads MainActivity.startTab.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import solmenia.app.chatgpt.ui.activities.MainActivity;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
  @Override
  public final void onInit(int status) {
    int startTab = MainActivity.startTab;
  }
}
