package unnamed;

/**
 * The stored premium flag ("is_premium" in the "share_prefs" file). The static fields are the one
 * companion instance under the names the callers use; every check asks the same flag.
 */
public final class Permissions {
    public static final Permissions Companion = new Permissions();
    public static final Permissions premium = Companion;
    public static final Permissions premiumState = Companion;
    public static final Permissions imageInput = Companion;
    public static final Permissions PREMIUM = Companion;
    public static final Permissions PRO = Companion;
    public static final Permissions subscription = Companion;
    public static final Permissions current = Companion;

    private Permissions() {
    }

    public Permissions getInstance() {
        return this;
    }

    private static PreferencesHolder prefs() {
        if (PreferencesHolder.fallbackInstance == null) {
            PreferencesHolder.fallbackInstance = new PreferencesHolder(20);
        }
        return PreferencesHolder.fallbackInstance;
    }

    public boolean isPremium() {
        Object value = prefs().getPreference("is_premium", boolean.class, false);
        return value != null && (boolean) value;
    }

    public void setPremium(boolean premium) {
        prefs().putPreference(premium, "is_premium");
    }
}
