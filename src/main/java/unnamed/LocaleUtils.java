/*
 * Wraps a Configuration's locales in a LocaleListHolder: on API 24 and later the full LocaleList,
 * before that only configuration.locale.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

public abstract class LocaleUtils {
    public static LocaleListHolder fromConfiguration(Configuration configuration) {
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList list = ConfigurationHelper.getLocales(configuration);
            return new LocaleListHolder(new LocaleListPlatform(list));
        } else {
            return LocaleListHolder.forLocale(configuration.locale);
        }
    }
}
