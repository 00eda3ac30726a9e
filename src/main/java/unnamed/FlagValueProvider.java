/*
 * Shared provider with five preset kinds that also chooses between a remote and a local module id
 * and passes byte arrays through. supply reads one setting chosen by kind, while check and apply
 * behave the same for every kind.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class FlagValueProvider implements ValueSupplier, ModulePolicy, Transform {
    public static final FlagValueProvider ZERO = new FlagValueProvider(0);
    public static final FlagValueProvider ONE = new FlagValueProvider(1);
    public static final FlagValueProvider TWO = new FlagValueProvider(2);
    public static final FlagValueProvider THREE = new FlagValueProvider(3);
    public static final FlagValueProvider FOUR = new FlagValueProvider(4);

    public final int kind;

    public FlagValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public ModuleSelection check(Context context, String moduleId, ResourceResolver resolver) {
        ModuleSelection result = new ModuleSelection();
        // The remote id takes precedence: when it resolves to nonzero, choice is -1 and no local
        // lookup is made.
        int remoteId = resolver.resolveIdentifierOrZero(context, moduleId);
        result.remoteId = remoteId;
        if (remoteId != 0) {
            result.choice = -1;
        } else {
            int localId = resolver.resolveIdentifier(context, moduleId, true);
            result.localId = localId;
            // When both ids are zero, choice keeps whatever ModuleSelection's constructor gave it.
            if (localId != 0) {
                result.choice = 1;
            }
        }
        return result;
    }

    @Override
    public Object apply(Object value) {
        // This is only a cast: a value that is not a byte[] throws ClassCastException, while null
        // passes through.
        return (byte[]) value;
    }

    @Override
    public Object supply() {
        return switch (kind) {
            case 0 -> {
                // Reading this static field makes sure FlagRegistry's class is initialized before
                // the setting is read.
                List entries = FlagRegistry.entries;
                PrimarySettingsHolder.instance.get();
                // Cases 0, 2 and 3 narrow a Long to int, keeping the low 32 bits, so 4294967297L
                // yields 1.
                yield (int) ((Long) PrimarySettings.maxCount.value()).longValue();
            }
            case 1 -> {
                List entries = FlagRegistry.entries;
                MainSettingsHolder.instance.get();
                // This case has no null check, so a null setting is returned as null.
                yield (String) MainSettings.textSetting.value();
            }
            case 2 -> {
                List entries = FlagRegistry.entries;
                MainSettingsHolder.instance.get();
                yield (int) ((Long) MainSettings.limitSetting.value()).longValue();
            }
            case 3 -> {
                List entries = FlagRegistry.entries;
                ExtraSettings settings = (ExtraSettings) ExtraSettingsHolder.instance.supplier.value;
                yield (int) ((Long) ExtraSettings.limit.value()).longValue();
            }
            default -> {
                List entries = FlagRegistry.entries;
                ToggleSettingsHolder.instance.get();
                Boolean enabled = (Boolean) ToggleSettings.enabled.value();
                // getClass throws NullPointerException for a null setting, so only true or false
                // is returned.
                enabled.getClass();
                yield enabled;
            }
        };
    }
}
