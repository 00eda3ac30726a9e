// Stand-in for a library flag set (named only as FlagValues): long-valued settings at their defaults.
package unnamed;

public final class FlagValues {
    public static final SettingFlag longSetting = new SettingFlag("long_setting", 0L);
    public static final SettingFlag intSetting = new SettingFlag("int_setting", 0L);
    public static final SettingFlag defaultLongSetting = new SettingFlag("default_long_setting", 0L);
    public static final SettingFlag stringFlag = new SettingFlag("string_flag", "");
    public static final SettingFlag longFlag = new SettingFlag("long_flag", 0L);
    public static final SettingFlag secondLongFlag = new SettingFlag("second_long_flag", 0L);
    public static final SettingFlag secondStringFlag = new SettingFlag("second_string_flag", "");
    public static final SettingFlag secondaryLongFlag = new SettingFlag("secondary_long_flag", 0L);
    public static final SettingFlag analyticsEnabled = new SettingFlag("analytics_enabled", Boolean.FALSE);
    public static final SettingFlag firstIntFlag = new SettingFlag("first_int_flag", 0L);
    public static final SettingFlag firstLongFlag = new SettingFlag("first_long_flag", 0L);
    public static final SettingFlag secondIntFlag = new SettingFlag("second_int_flag", 0L);
    public static final SettingFlag featureEnabled = new SettingFlag("feature_enabled", Boolean.FALSE);
    public static final SettingFlag experimentStringFlag = new SettingFlag("experiment_string_flag", "");
}
