/*
 * Fills each %s in a template with the next argument, in order, and appends any arguments left
 * over in square brackets at the end; every argument is turned into a string first in a way that
 * survives a throwing toString.
 */
package app.util;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class Formatter {

  public static String format(String template, Object... args) {
    for (int i = 0; i < args.length; i++) {
      // Overwrites the caller's array entries with their string forms.
      args[i] = lenientToString(args[i]);
    }
 
    // The capacity allows about 16 characters per argument; the builder grows if that is short.
    StringBuilder builder = new StringBuilder(template.length() + (16 * args.length));
    int templateStart = 0;
    int i = 0;
    while (i < args.length) {
      // If the template has fewer %s than there are arguments, the loop stops early; any %s with
      // no argument left stays literal.
      int placeholderStart = template.indexOf("%s", templateStart);
      if (placeholderStart == -1) {
        break;
      }
      builder.append(template, templateStart, placeholderStart);
      builder.append(args[i++]);
      templateStart = placeholderStart + 2;
    }
    builder.append(template, templateStart, template.length());
 
    // Example: format("%s + %s", 1, 2, 3) gives "1 + 2 [3]", and format("a", 7) gives "a [7]".
    if (i < args.length) {
      builder.append(" [");
      builder.append(args[i++]);
      while (i < args.length) {
        builder.append(", ");
        builder.append(args[i++]);
      }
      builder.append(']');
    }
 
    return builder.toString();
  }

  private static String lenientToString(Object o) {
    // A null argument prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    try {
      return o.toString();
    } catch (Exception e) {

      // Builds the default Object.toString form from the class name and identity hash, which
      // cannot call the failing toString again.
      final String objectToString =
          o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));

      Logger.getLogger("com.google.common.base.Strings")
          .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
              "Exception during lenientFormat for " + objectToString, e);
      return "<" + objectToString + " threw " + e.getClass().getName() + ">";
    }
  }
}
