/*
 * Converts resource paths to and from one string. encode writes each segment, escaping character 0
 * as 0x01 0x10 and 0x01 as 0x01 0x11, puts the pair 0x01 0x01 between segments and ends with that
 * pair too. decode walks the string from escape to escape, rebuilding segments, and gives
 * ResourcePath.EMPTY when none result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Utility for encoding and decoding resource path strings.
 *
 */
public abstract class ResourcePathCodec
{

    public static String encode(SegmentPath resourcePath) {
        // Both are 0x0001, so the separator and terminator are the escape character doubled.
        final int realEscape1 = 0x0001;
        final int realEscape2 = 0x0001;

        StringBuilder sb = new StringBuilder();
        int size = resourcePath.segments.size();
        for (int offset = 0; offset < size; offset++) {
            // A separator is added only once the builder holds output; segments a and b give a, 01
            // 01, b, 01 01.
            if (sb.length() > 0) {
                sb.append((char) realEscape1);
                sb.append((char) realEscape2);
            }
            String segment = resourcePath.getSegment(offset);
            int len = segment.length();
            for (int pos = 0; pos < len; pos++) {
                char ch = segment.charAt(pos);
                switch (ch) {
                    case 0x0000:
                        sb.append((char) realEscape1);
                        sb.append((char) 0x0010);
                        break;
                    case realEscape1:
                        sb.append((char) realEscape1);
                        sb.append((char) 0x0011);
                        break;
                    default:
                        sb.append(ch);
                        break;
                }
            }
        }
        // Every encoding ends with this pair, so an empty path is exactly two 0x01 characters,
        // which decode checks for.
        sb.append((char) realEscape1);
        sb.append((char) realEscape2);
        return sb.toString();
    }

    /**
     * Turns an encoded resource path into a ResourcePath model object
     */
    public static ResourcePath decode(String encoded) {
        final int len = encoded.length();
        // Fewer than two characters cannot hold the terminator.
        ArgumentChecks.checkArgument(len >= 2, "Invalid path \"%s\"", encoded);

        List<String> segments;
        if (len == 2) {
            ArgumentChecks.checkArgument(
                    encoded.charAt(0) == 0x0001 && encoded.charAt(1) == 0x0001,
                    "Non-empty path \"%s\" had length 2",
                    encoded);
            segments = Collections.emptyList();
        } else {
            // Escapes must start at or before this index so the character after them is in range;
            // one missing or sitting on the last character is invalid.
            final int lastSegmentEnd = encoded.length() - 2;

            segments = new ArrayList<>();

            StringBuilder segmentBuilder = new StringBuilder();

            for (int pos = 0; pos < len; ) {
                int nextEscape = encoded.indexOf(0x0001, pos);
                if (nextEscape < 0 || nextEscape > lastSegmentEnd) {
                    // If fail returns, decode returns null.
                    ErrorReporter.fail(Texts.concat("Invalid encoded resource path: \"", encoded, "\""));
                    return null;
                }
                char escaped = encoded.charAt(nextEscape + 1);
                switch (escaped) {
                    case 0x0001:
                        // Text since pos is joined to any pieces buffered from earlier escapes in
                        // the same segment; for a, 01 10, b, 01 01 the segment becomes a, NUL, b.
                        String segment = encoded.substring(pos, nextEscape);
                        if (segmentBuilder.length() != 0) {
                            segmentBuilder.append(segment);
                            segment = segmentBuilder.toString();
                            segmentBuilder.setLength(0);
                        }
                        segments.add(segment);
                        break;
                    case 0x0010:
                        // For 0x10 the text before the escape plus a NUL is buffered.
                        segmentBuilder.append(encoded.substring(pos, nextEscape));
                        segmentBuilder.append('\0');
                        break;
                    case 0x0011:
                        // Taking the substring through the escape keeps one 0x01, so x, 01 11
                        // buffers x followed by 0x01.
                        segmentBuilder.append(encoded.substring(pos, nextEscape + 1));
                        break;
                    default:
                        ErrorReporter.fail(Texts.concat("Invalid encoded resource path: \"", encoded, "\""));
                        return null;
                }

                // Skips both characters of the escape pair.
                pos = nextEscape + 2;
            }
        }

        ResourcePath empty = ResourcePath.EMPTY;
        // The length-2 case leaves the list empty and maps to the shared EMPTY instance.
        if (segments.isEmpty()) {
            return ResourcePath.EMPTY;
        }
        return new ResourcePath(segments);
    }

}
