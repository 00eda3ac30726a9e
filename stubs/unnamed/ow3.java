// Stand-in for firebase-database's QuerySpec (named only as ow3): a = its path; the stand-in has
// only default queries, so b() (isDefault) is always true. a(path) = defaultQueryAtPath(path).
package unnamed;

public final class ow3 {
    public final String a;

    private ow3(String path) {
        this.a = path;
    }

    public static ow3 a(String path) {
        return new ow3(path);
    }

    public boolean b() {
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ow3 && ((ow3) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
