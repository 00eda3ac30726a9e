/*
 * Builds, once when the class loads, an int table that turns a FeatureType into a small case
 * number for use in switch statements.
 */
package app.ui.commonquestion;

import solmenia.app.chatgpt.model.FeatureType;

// Lookup table from FeatureType ordinals to switch case numbers.
public abstract class FeatureTypeMap {

	/**
	 * Indexed by FeatureType.ordinal(): holds 1 to 8 for the eight listed constants, in listed
	 * order, and 0 for any other constant; for example a WEB_CHAT value reads 5.
	 */
	public static final int[] $SwitchMap$solmenia$app$chatgpt$model$FeatureType;

	static {
		// Sized from values() so every constant has a slot; slots never assigned stay 0.
		int[] ordinals = new int[FeatureType.values().length];
		// Each assignment has its own try, so a constant missing at run time leaves only its own
		// slot at 0 rather than failing class initialisation.
		try {
			ordinals[FeatureType.IMAGE_RECOGNITION.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[FeatureType.ORC.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[FeatureType.WEB_SUMMARY.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[FeatureType.PDF_SUMMARY.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[FeatureType.WEB_CHAT.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[FeatureType.YOUTUBE_SUMMARY.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[FeatureType.LINK_ASK.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[FeatureType.UPLOAD_ASK.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$solmenia$app$chatgpt$model$FeatureType = ordinals;
	}
}
