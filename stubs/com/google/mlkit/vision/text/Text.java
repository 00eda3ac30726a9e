// Stand-in for ML Kit's Text: the recognized text and its blocks.
package com.google.mlkit.vision.text;

import java.util.Collections;
import java.util.List;

/**
 * Text only; ML Kit's TextBlock also has lines and a bounding box.
 */
public class Text {
    private final String text;
    private final List<TextBlock> textBlocks;

    public Text(String text, List<TextBlock> textBlocks) {
        this.text = text;
        this.textBlocks = textBlocks;
    }

    public String getText() {
        return text;
    }

    public List<TextBlock> getTextBlocks() {
        return Collections.unmodifiableList(textBlocks);
    }

    public static class TextBlock {
        private final String text;

        public TextBlock(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
