/*
 * Builds a font encoding from a PDF encoding dictionary by taking a base encoding and laying the
 * entries of its Differences array over it. The base's code-to-name and name-to-code maps are
 * copied first, then readDifferences writes each override into both maps and into a separate
 * record.
 */
package unnamed;

import java.util.HashMap;

public final class DifferencesFontEncoding extends BaseFontEncoding {
    public final BaseFontEncoding baseEncoding;
    /**
     * Only the codes set by the Differences array, kept apart from the merged inherited maps.
     */
    public final HashMap<Integer, String> differences = new HashMap<>();
    public final CosDictionary font_encoding_dict;

    @Override
    public final COSBase getCosObject() {
        return this.font_encoding_dict;
    }

    public DifferencesFontEncoding(CosDictionary cosDictionary) {
        this.font_encoding_dict = cosDictionary;
        this.baseEncoding = null;
        readDifferences();
    }

    public DifferencesFontEncoding(CosDictionary cosDictionary, boolean useStandardEncoding, BaseFontEncoding fallbackEncoding) {
        this.font_encoding_dict = cosDictionary;
        CosNames baseEncodingKey = CosNames.BASE_ENCODING;
        BaseFontEncoding encoding;
        if (cosDictionary.items.containsKey(baseEncodingKey)) {
            encoding = BaseFontEncoding.forName(cosDictionary.getNameAsString(baseEncodingKey));
        } else {
            encoding = null;
        }
        // A missing or unrecognized BaseEncoding name leaves encoding null; the standard encoding
        // is then used if requested, else the given fallback, and with neither the font is
        // rejected.
        if (encoding == null) {
            if (useStandardEncoding) {
                fallbackEncoding = StandardEncodingConstants.INSTANCE;
            } else if (fallbackEncoding == null) {
                ErrorUtils.throwError("Symbolic fonts must have a built-in encoding");
                throw null;
            }
        } else {
            fallbackEncoding = encoding;
        }
        this.baseEncoding = fallbackEncoding;
        // Copied before readDifferences so difference entries overwrite base entries, not the
        // reverse.
        codeToName.putAll(fallbackEncoding.codeToName);
        nameToCode.putAll(fallbackEncoding.nameToCode);
        readDifferences();
    }

    public final void readDifferences() {
        COSBase differencesObject = this.font_encoding_dict.getDictionaryObject(CosNames.DIFFERENCES);
        // A missing or non-array Differences entry leaves the maps as they are.
        if (differencesObject instanceof CosArray) {
            CosArray cosArray = (CosArray) differencesObject;
            // A number sets the current code; each name after it takes that code and advances it.
            int code = -1;
            for (int index = 0; index < cosArray.objects.size(); index++) {
                // For example [32 /space /a 65 /B] maps 32 to space, 33 to a and 65 to B; a name
                // before any number gets code -1.
                COSBase entry = cosArray.getObject(index);
                if (entry instanceof PdfNumberObject) {
                    code = ((PdfNumberObject) entry).intValue();
                } else if (entry instanceof CosNames) {
                    String name = ((CosNames) entry).name;
                    HashMap<Integer, String> codeToName = this.codeToName;
                    String previousName = codeToName.get(Integer.valueOf(code));
                    HashMap<String, Integer> nameToCode = this.nameToCode;
                    // When a code is redefined, the old name's reverse entry is dropped only if it
                    // still points to this code, so a name also mapped at another code keeps that
                    // mapping.
                    if (previousName != null) {
                        Integer previousCode = nameToCode.get(previousName);
                        if (previousCode != null && previousCode.intValue() == code) {
                            nameToCode.remove(previousName);
                        }
                    }
                    nameToCode.put(name, Integer.valueOf(code));
                    codeToName.put(Integer.valueOf(code), name);
                    this.differences.put(Integer.valueOf(code), name);
                    code++;
                }
            }
        }
    }
}
