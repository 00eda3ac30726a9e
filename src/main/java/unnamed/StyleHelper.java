package unnamed;

/**
 * Style names that transform a reference image (ImageViewModel replaces the prompt with a fixed
 * description for them): with such a style, generating needs an added image instead of text.
 */
public final class StyleHelper {
    private StyleHelper() {
    }

    public static boolean isPresetStyle(String style) {
        if (style == null) {
            return false;
        }
        switch (style) {
            case "Ghibli":
            case "Grownup":
            case "Kid":
            case "Action figure":
                return true;
            default:
                return false;
        }
    }
}
