/*
 * Ten what's-new entry kinds, DEEPSEEK through GEMINI31PRO, which getEntries returns in
 * declaration order as a Kotlin EnumEntries list.
 */
package solmenia.app.chatgpt.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WhatsNewType {
   DEEPSEEK,
   GROK,
   CLAUDE,
   VOICE_CHAT,
   IMAGE_RECOGNITION,
   GPT,
   WEB_INSIGHTS,
   WRITING_ASSISTANT,
   TRANSFORM_IMAGES,
   GEMINI31PRO;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
       return $ENTRIES;
   }
}
