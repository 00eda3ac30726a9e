/*
 * Supplies the fixed list of features presented as new, building a fresh kotlin ArrayList on every
 * call.
 */
package app.util;

import solmenia.app.chatgpt.model.FeatureType;
import solmenia.app.chatgpt.model.NewFeature;

import java.util.ArrayList;

public abstract class FeatureCatalog {
    /** Returns the list of new features. */
    public static ArrayList getFeatures() {
        // Each entry pairs a title and description with a numeric id and a FeatureType, in the
        // order listed; a newline inside a title forces where it breaks, as in the PDF and Youtube
        // entries.
        return kotlin.collections.CollectionsKt.arrayListOf(new NewFeature[]{new NewFeature("Image Recognition", "Identify image content", 2131165392, FeatureType.IMAGE_RECOGNITION), new NewFeature("OCR", "Recognize and use text from photos", 2131165395, FeatureType.ORC), new NewFeature("Web Chat\nBot", "Ask AI to search web and answer for you", 2131165398, FeatureType.WEB_CHAT), new NewFeature("PDF\nSummary", "Summarize text from a PDF file", 2131165396, FeatureType.PDF_SUMMARY), new NewFeature("Web Page Summary", "Summarize text from any web link", 2131165399, FeatureType.WEB_SUMMARY), new NewFeature("Link & Ask", "Ask & search in your webpage link", 2131165394, FeatureType.LINK_ASK), new NewFeature("Upload &\nAsk", "Ask & search in your document file", 2131165397, FeatureType.UPLOAD_ASK), new NewFeature("Youtube\nSummary", "Get detailed Youtube video summarization", 2131165400, FeatureType.YOUTUBE_SUMMARY)});
    }
}
