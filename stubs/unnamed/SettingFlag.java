// Stand-in for a library flag (phenotype-style, named only through FlagValues/BooleanFlags): with no flag service
// here, read() answers the default.
package unnamed;

public final class SettingFlag {
    public final String name;
    private final Object defaultValue;

    public SettingFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object read() {
        return defaultValue;
    }
}
