/*
 * Merges two strings by alternating characters, the first string leading; it must be equal in
 * length or one longer, so "abc" and "xy" give "axbyc".
 */
package app.util;

public abstract class StringInterleaver {
    public static String interleave(String str, String str2) {
        int difference = str.length() - str2.length();
        if (difference < 0 || difference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(str.length() + str2.length());
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
        }
        return sb.toString();
    }
}
