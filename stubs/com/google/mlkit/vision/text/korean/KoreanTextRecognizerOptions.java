// Stand-in for ML Kit's KoreanTextRecognizerOptions (built with its Builder).
package com.google.mlkit.vision.text.korean;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class KoreanTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private KoreanTextRecognizerOptions() {
    }

    @Override
    public String getScript() {
        return "korean";
    }

    public static class Builder {
        public KoreanTextRecognizerOptions build() {
            return new KoreanTextRecognizerOptions();
        }
    }
}
