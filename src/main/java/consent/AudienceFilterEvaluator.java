/*
 * Evaluates audience filter conditions against string and numeric values and returns a three-state
 * Boolean, where null means the filter is incomplete or the value could not be judged. Numbers go
 * through matchNumber as BigDecimal, with matchLong as a thin wrapper. Strings go through
 * matchString, which normalises case before comparing. negate then applies an optional inversion
 * and keeps null as null. The abstract members are left to subclasses.
 */
package consent;

import io.realm.internal.OsResults;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import dispatch.DispatchKind;

import transport.TransportContext;

public abstract class AudienceFilterEvaluator implements com.unity3d.scar.adapter.common.e_2 {

  public Object first;
  public Object second;
  public Object third;
  public Object fourth;

  public abstract boolean isLoaded();

  public abstract boolean isClosed();

  public abstract Object getResult(int index, OsResults results);

  public abstract int size();

  public abstract Object getValue(int index);

  /**
   * Passes an epsilon of zero, so equality is exact; a NumberFormatException yields null.
   */
  public static Boolean matchLong(long value, com.google.android.gms.internal.measurement.z0_2 filter) {
    try {
      return matchNumber(new BigDecimal(value), filter, 0.0d);
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /**
   * Acts as exclusive or: true with invert true gives false, and false with invert true gives
   * true. Null stays null, so an unknown result is never turned into a match.
   */
  public static Boolean negate(Boolean value, boolean invert) {
    if (value == null) {
      return null;
    }
    return Boolean.valueOf(value.booleanValue() != invert);
  }

  public static Boolean matchString(String value, com.google.android.gms.internal.measurement.C0_2 filter, AudienceLogger audienceLogger) {
    String pattern;
    boolean regexCaseSensitive;
    TransportContext.checkNotNull(filter);
    Boolean result = null;
    if (value == null) {
      return null;
    }
    // With no match type, or with type 1, there is nothing to evaluate. Type 7 needs a non-zero
    // list count; every other type needs the expected-string flag.
    if (!filter.z() || filter.s() == 1) {
      return null;
    }
    if (filter.s() == 7) {
      if (filter.r() == 0) {
        return null;
      }
    } else if (!filter.y()) {
      return null;
    }
    int matchType = filter.s();
    boolean caseSensitive = filter.w();
    // Case-insensitive matching upper-cases both sides with the English locale, so a prefix filter
    // abc against ABCdef compares ABC with ABCDEF and matches. Types 2 and 7 keep the expected
    // string as given.
    String expected = (caseSensitive || matchType == 2 || matchType == 7) ? filter.u() : filter.u().toUpperCase(Locale.ENGLISH);
    List<String> expectedValues = filter.r() == 0 ? null : filter.v();
    if (expectedValues != null && !caseSensitive) {
      ArrayList upperCased = new ArrayList(expectedValues.size());
      for (String item : expectedValues) {
        upperCased.add(item.toUpperCase(Locale.ENGLISH));
      }
      expectedValues = Collections.unmodifiableList(upperCased);
    }
    // Only type 2 gets a pattern, so the regular expression branch returns null for any other type
    // that maps to it.
    if (matchType == 2) {
      pattern = expected;
    } else {
      pattern = null;
    }
    if (matchType == 7) {
      if (expectedValues == null || expectedValues.isEmpty()) {
        return null;
      }
    } else if (expected == null) {
      return null;
    }
    // Type 2 keeps the value's case and relies on regex flags instead.
    if (caseSensitive || matchType == 2) {
      regexCaseSensitive = caseSensitive;
    } else {
      regexCaseSensitive = caseSensitive;
      value = value.toUpperCase(Locale.ENGLISH);
    }
    switch (FilterSwitchMaps.stringMatch[DispatchKind.fromValue(matchType)]) {
      case 1:
        if (pattern == null) {
          return null;
        }
        try {
          // Case-insensitive patterns add UNICODE_CASE, so non-ASCII letters also fold. matches()
          // requires the whole value to match, not just a substring.
          result = Boolean.valueOf(Pattern.compile(pattern, regexCaseSensitive ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(value).matches());
        } catch (PatternSyntaxException e) {
          // An invalid pattern is logged and leaves result null.
          audienceLogger.error.logValue(pattern, "Invalid regular expression in REGEXP audience filter. expression");
        }
        break;
      case 2:
        result = Boolean.valueOf(value.startsWith(expected));
        break;
      case 3:
        result = Boolean.valueOf(value.endsWith(expected));
        break;
      case 4:
        result = Boolean.valueOf(value.contains(expected));
        break;
      case 5:
        result = Boolean.valueOf(value.equals(expected));
        break;
      case 6:
        if (expectedValues == null) {
          return null;
        }
        // Membership is exact on the normalised strings. For example, a case-insensitive list of
        // us and ca matches Us, because both sides become US.
        return Boolean.valueOf(expectedValues.contains(value));
    }
    return result;
  }

  /**
   * Reads the comparison type from r(). Type 5 is a range that needs both bounds present and
   * numeric; every other type needs a single numeric comparand. Anything missing or unparsable
   * returns null.
   */
  public static Boolean matchNumber(BigDecimal value, com.google.android.gms.internal.measurement.z0_2 filter, double epsilon) {
    TransportContext.checkNotNull(filter);
    if (filter.x()) {
      if (filter.r() != 1) {
        if (filter.r() == 5) {
          if (!filter.B() || !filter.A()) {
            return null;
          }
        } else if (!filter.y()) {
          return null;
        }
        int comparison = filter.r();
        BigDecimal maximum;
        BigDecimal minimum;
        BigDecimal comparand;
        if (filter.r() == 5) {
          if (!ValueUtils.isNumeric(filter.v()) || !ValueUtils.isNumeric(filter.u())) {
            return null;
          }
          try {
            minimum = new BigDecimal(filter.v());
            maximum = new BigDecimal(filter.u());
            comparand = null;
          } catch (NumberFormatException e) {
            return null;
          }
        } else {
          if (!ValueUtils.isNumeric(filter.t())) {
            return null;
          }
          try {
            comparand = new BigDecimal(filter.t());
            minimum = null;
            maximum = null;
          } catch (NumberFormatException e) {
            return null;
          }
        }
        if (comparison == 5) {
          if (minimum == null) {
            return null;
          }
        } else if (comparand == null) {
          return null;
        }
        switch (FilterSwitchMaps.numberMatch[DispatchKind.fromValue(comparison)]) {
          case 1:
            if (comparand != null) {
              return Boolean.valueOf(value.compareTo(comparand) < 0);
            }
            break;
          case 2:
            if (comparand != null) {
              return Boolean.valueOf(value.compareTo(comparand) > 0);
            }
            break;
          case 3:
            if (comparand != null) {
              // With comparand 10 and epsilon 0.5 the bounds are 9 and 11, both excluded, so 10.9
              // matches and 11 does not.
              if (epsilon != 0.0d) {
                // Accepts values within twice the epsilon around the comparand.
                return Boolean.valueOf(value.compareTo(comparand.subtract(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) > 0
                    && value.compareTo(comparand.add(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) < 0);
              }
              return Boolean.valueOf(value.compareTo(comparand) == 0);
            }
            break;
          case 4:
            if (minimum == null) {
              return null;
            }
            // Both bounds are inclusive: a range of 1 to 5 accepts 1 and 5.
            return Boolean.valueOf(value.compareTo(minimum) >= 0 && value.compareTo(maximum) <= 0);
          default:
            break;
        }
      }
    }
    // Reached when the filter has no comparison or the mapped case has no branch.
    return null;
  }

}
