/*
 * Shared provider with five preset kinds: supply reads one setting chosen by kind, create wraps
 * the container's Context in a ContextHolder, and map turns a ValueBox's string into a non-null
 * string. Each supply case first touches FlagRegistry.entries and then a settings holder before
 * reading its setting.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ConfigValueProvider implements ValueSupplier, DependencyFactory, Mapper {
    public static final ConfigValueProvider ZERO = new ConfigValueProvider(0);
    public static final ConfigValueProvider ONE = new ConfigValueProvider(1);
    public static final ConfigValueProvider TWO = new ConfigValueProvider(2);
    public static final ConfigValueProvider THREE = new ConfigValueProvider(3);
    public static final ConfigValueProvider FOUR = new ConfigValueProvider(4);

    public final int kind;

    public ConfigValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(DependencyContainer container) {
        Context context = (Context) container.get(Context.class);
        return new ContextHolder(context);
    }

    @Override
    public Object supply() {
        // Cases 0 and 3 narrow a Long setting to int, keeping only the low 32 bits, so 4294967297L
        // yields 1; cases 1 and 2 return the boxed value itself.
        return switch (kind) {
            case 0 -> {
                // Reading this static field makes sure FlagRegistry's class is initialized before
                // any setting is read.
                List entries = FlagRegistry.entries;
                MainSettingsHolder.instance.get();
                yield (int) ((Long) MainSettings.sizeSetting.value()).longValue();
            }
            case 1 -> {
                List entries = FlagRegistry.entries;
                MainSettingsHolder.instance.get();
                Long value = (Long) MainSettings.timeoutSetting.value();
                // getClass throws NullPointerException when the setting is null, so this case
                // never returns null.
                value.getClass();
                yield value;
            }
            case 2 -> {
                List entries = FlagRegistry.entries;
                FeatureSettings settings = (FeatureSettings) FeatureSettingsHolder.instance.supplier.value;
                Boolean enabled = (Boolean) FeatureSettings.enabled.value();
                enabled.getClass();
                yield enabled;
            }
            case 3 -> {
                List entries = FlagRegistry.entries;
                MainSettingsHolder.instance.get();
                yield (int) ((Long) MainSettings.countSetting.value()).longValue();
            }
            default -> {
                OptionSettings settings = (OptionSettings) OptionSettingsHolder.instance.supplier.value;
                // Unboxing throws NullPointerException if the setting holds null; a true or false
                // value is boxed again for the result.
                boolean enabled = (Boolean) OptionSettings.enabled.value();
                yield new Boolean(enabled);
            }
        };
    }

    @Override
    public Object map(Object o) {
        String string = (String) ((ValueBox) o).value;
        // A null value maps to an empty string, so callers never get null from map.
        if (string == null) {
            string = "";
        }
        return string;
    }
}
