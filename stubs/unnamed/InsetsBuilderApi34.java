// Stand-in for androidx.core's WindowInsetsCompat builder for API 34+ (named only as InsetsBuilderApi34).
package unnamed;

public class InsetsBuilderApi34 extends InsetsBuilderImpl {
    public InsetsBuilderApi34(WindowInsetsWrapper source) {
        super(source);
    }
}
