/*
 * Holds the Config taken from a ContextHolder's value, cast on construction.
 */
package unnamed;

public final class ConfigHolder4 {

    public final Config config;

    public ConfigHolder4(ContextHolder holder) {
        config = (Config) holder.value;
    }

}
