/*
 * Lookup table from each InputType ordinal to a case number from 1 to 9, used to switch on an
 * InputType by int. A constant missing at run time throws NoSuchFieldError inside its own try
 * block, so only that slot stays 0 and the rest of the table is still filled. Any ordinal not
 * listed here also maps to 0.
 */
package app.chat;

import solmenia.app.chatgpt.model.InputType;

public abstract class InputTypeMap {

   public static final int[] $SwitchMap$solmenia$app$chatgpt$model$InputType;

   static {
      int[] map = new int[InputType.values().length];
      try {
         map[InputType.PROMPT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[InputType.HISTORY.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[InputType.WEB_SUMMARY.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[InputType.PDF_SUMMARY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[InputType.WEB_CHAT.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         map[InputType.LINK_ASK.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         map[InputType.UPLOAD_ASK.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         map[InputType.YOUTUBE_SUMMARY.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         map[InputType.KEYBOARD.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$solmenia$app$chatgpt$model$InputType = map;
   }
}
