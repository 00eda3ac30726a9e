/*
 * Lowercases text under English locale rules; null yields an empty string.
 */
package app.util;

import java.util.Locale;

public abstract class Lowercase {

	public static String lowerCase(String text) {
		return (text != null) ? text.toLowerCase(Locale.ENGLISH) : "";
	}
}
