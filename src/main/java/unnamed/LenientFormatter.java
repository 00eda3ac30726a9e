/*
 * Builds a string by putting each argument, in order, in place of one "%s" in the template. Every
 * argument is first turned into text in place: null becomes "null", and a toString that throws is
 * logged and replaced by "<ClassName@hexIdentityHash threw ExceptionClass>". Placeholders left
 * after the arguments run out stay as literal "%s", and arguments left after the placeholders run
 * out are appended in square brackets. For example, format("a %s b %s", 1) gives "a 1 b %s", and
 * format("x %s", 1, 2, 3) gives "x 1 [2, 3]".
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class LenientFormatter {
    public static String format(String template, Object... args) {
        int hashCode;
        int i = 0;
        // A null args array or a null template throws NullPointerException, here or when sizing
        // the builder.
        while (i < args.length) {
            Object obj = args[i];
            String text = "null";
            if (obj != null) {
                try {
                    text = obj.toString();
                } catch (Exception e) {
                    String name = obj.getClass().getName();
                    hashCode = System.identityHashCode(obj);
                    String concat = MapUtil.concat(name, "@", Integer.toHexString(hashCode));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(concat), e);
                    text = IdGenerator.join("<", concat, " threw ", e.getClass().getName(), ">");
                }
            }
            // Writes the text back into args, so an array the caller passed directly has its
            // elements replaced by strings.
            args[i] = text;
            i++;
        }
        // Capacity is a guess of 16 characters per argument plus the template length.
        StringBuilder sb = new StringBuilder((args.length * 16) + template.length());
        int indexOf = 0;
        // From here on, i is the start of the template text not yet copied and hashCode is the next argument index
        i = 0;
        hashCode = 0;
        // Stops at the first of two conditions: no arguments left, or no further "%s" after the
        // last match.
        while (hashCode < args.length && (indexOf = template.indexOf("%s", indexOf)) != -1) {
            sb.append(template, i, indexOf);
            sb.append(args[hashCode]);
            // Skips the two placeholder characters so the next search starts after them.
            i = indexOf + 2;
            hashCode++;
            indexOf = i;
        }
        sb.append(template, i, template.length());
        // Arguments without a placeholder are appended in square brackets
        if (hashCode < args.length) {
            sb.append(" [");
            sb.append(args[hashCode]);
            hashCode++;
            for (i = hashCode;
                 i < args.length;
                 i++) {
                sb.append(", ");
                sb.append(args[i]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
