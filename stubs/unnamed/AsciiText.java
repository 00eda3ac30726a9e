// Stand-in for Guava's Ascii (named only as AsciiText): locale-independent upper case.
package unnamed;

public final class AsciiText {
    private AsciiText() {
    }

    public static String toUpperCase(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            sb.append(c >= 'a' && c <= 'z' ? (char) (c - 32) : c);
        }
        return sb.toString();
    }
}
