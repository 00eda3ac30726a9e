package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the list of voice locales (a List of Locale) once they are loaded.
 */
public interface LocaleListCallback extends Function1<Object, Unit> {
}
