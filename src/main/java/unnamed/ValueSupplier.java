/*
 * Serves three roles: resource identifier lookup passed straight to ResourceLookup, conversion of
 * a RecognizedText into a RecognizedElement, and reading one configuration flag picked by kind in
 * get().
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;

import java.util.List;

public final class ValueSupplier implements ResourceResolver, ValueSource, Transform {
    // selects which value get() supplies
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final int resolveIdentifier(Context context, String name, boolean fallback) {
        return ResourceLookup.resolve(context, name, fallback);
    }

    @Override
    public final int resolveIdentifierOrZero(Context context, String name) {
        return ResourceLookup.resolveOrZero(context, name);
    }
    /**
     * Shared instances for kinds 1 to 4; get() handles kind 4 and any unmatched kind alike through
     * its default branch.
     */
    public static final ValueSupplier INT_FLAG = new ValueSupplier(1);
    public static final ValueSupplier BOOL_FLAG_ONE = new ValueSupplier(2);
    public static final ValueSupplier BOOL_FLAG_TWO = new ValueSupplier(3);
    public static final ValueSupplier BOOL_FLAG_DEFAULT = new ValueSupplier(4);


    @Override
    public final java.lang.Object apply(Object obj) {
        RecognizedText recognized = (RecognizedText) obj;
        String language = recognized.language;
        // The output rectangle is derived from these corner points, so both describe the same
        // region.
        List cornerPoints = GeometryUtils.toCornerPoints(recognized.bounds);
        String text = recognized.text;
        if (StringChecks.isNullOrEmpty(text)) {
            // When StringChecks reports text or language as null or empty, they are replaced with
            // "" and "und" respectively.
            text = "";
        }

        Rect rect = GeometryUtils.boundingRect(cornerPoints);
        if (StringChecks.isNullOrEmpty(language)) {
            language = "und";
        }

        return new RecognizedElement(text, (Rect) rect, cornerPoints, (String) language);
    }

    @Override
    public final java.lang.Object get() {

        switch (this.kind) {
            case 1:
                LongFlagHolder.instance.get();
                // The long flag is narrowed to int by a cast, so values outside the int range
                // wrap. Kinds 1 and 3 call their holder's get() before reading.
                return Integer.valueOf((int) ((Long) LongFlags.flag.read()).longValue());
            case 2:
                return ((Boolean) PrimaryFlags.flag.read()).booleanValue();
            case 3:
                BooleanFlagHolder.instance.get();
                return ((Boolean) BooleanFlags.flag.read()).booleanValue();
            default:
                return Boolean.valueOf(((Boolean) SecondaryFlags.flag.read()).booleanValue());
        }
    }
}
