// Stand-in for androidx.core's WindowInsetsCompat builder for API 30+ (named only as InsetsBuilderApi30).
package unnamed;

public class InsetsBuilderApi30 extends InsetsBuilderImpl {
    public InsetsBuilderApi30(WindowInsetsWrapper source) {
        super(source);
    }
}
