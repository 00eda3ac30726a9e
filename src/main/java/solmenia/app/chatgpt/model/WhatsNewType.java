package solmenia.app.chatgpt.model;

import unnamed.EnumEntries;
import unnamed.EnumEntryList;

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

   /**
    * One shared entries list, built from values(); reordering constants reorders it.
    */
   private static final EnumEntries $ENTRIES = EnumEntryList.of(values());

   public static EnumEntries getEntries() {
       return $ENTRIES;
   }
}
