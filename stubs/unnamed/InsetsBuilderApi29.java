// Stand-in for androidx.core's WindowInsetsCompat builder for API 29+ (named only as InsetsBuilderApi29).
package unnamed;

public class InsetsBuilderApi29 extends InsetsBuilderImpl {
    public InsetsBuilderApi29(WindowInsetsWrapper source) {
        super(source);
    }
}
