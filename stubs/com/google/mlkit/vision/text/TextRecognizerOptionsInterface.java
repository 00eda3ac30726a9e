// Stand-in for ML Kit's TextRecognizerOptionsInterface: the script a recognizer reads.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
    String getScript();
}
