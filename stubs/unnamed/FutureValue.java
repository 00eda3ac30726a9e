// Stand-in for play-services-ads' internal future (named only as FutureValue): a settable value.
package unnamed;

public class FutureValue {
    public Object value;

    public FutureValue zzb() {
        return this;
    }
}
