// Stand-in for a library flag set (named only as BooleanFlags): one boolean flag at its default.
package unnamed;

public final class BooleanFlags {
    public static final SettingFlag flag = new SettingFlag("boolean_flag", false);
}
