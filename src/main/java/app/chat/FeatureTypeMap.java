/*
 * Lookup table from each FeatureType ordinal to a case number from 1 to 8, so code can switch on a
 * FeatureType by int. Each entry is set in its own try block, so a constant missing at run time
 * throws NoSuchFieldError only for that slot and leaves it at 0 instead of failing the whole
 * initializer. Ordinals with no entry also stay 0.
 */
package app.chat;

import solmenia.app.chatgpt.model.FeatureType;

public abstract class FeatureTypeMap {

   public static final int[] $SwitchMap$solmenia$app$chatgpt$model$FeatureType;

   static {
      int[] map = new int[FeatureType.values().length];
      try {
         map[FeatureType.IMAGE_RECOGNITION.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[FeatureType.ORC.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[FeatureType.WEB_SUMMARY.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[FeatureType.PDF_SUMMARY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[FeatureType.WEB_CHAT.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         map[FeatureType.YOUTUBE_SUMMARY.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         map[FeatureType.LINK_ASK.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         map[FeatureType.UPLOAD_ASK.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$solmenia$app$chatgpt$model$FeatureType = map;
   }
}
