// Stand-in for play-services-ads' client flags (named only as AdClientConfig): every flag reads false.
package unnamed;

public final class AdClientConfig {
    public static final AdClientConfig instance = new AdClientConfig();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object zzb(Object flag) {
            return Boolean.FALSE;
        }
    }
}
