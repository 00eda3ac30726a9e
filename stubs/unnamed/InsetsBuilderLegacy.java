// Stand-in for androidx.core's WindowInsetsCompat builder for API 20+ (named only as InsetsBuilderLegacy).
package unnamed;

public class InsetsBuilderLegacy extends InsetsBuilderImpl {
    public InsetsBuilderLegacy(WindowInsetsWrapper source) {
        super(source);
    }
}
