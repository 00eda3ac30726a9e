// Stand-in for a library float-range interface merged into DialogUtils (named only as FloatRangeSpec).
package unnamed;

public interface FloatRangeSpec {
    boolean supports(float value);

    RangeSnapshot currentRange();

    boolean isInRange(float value);
}
