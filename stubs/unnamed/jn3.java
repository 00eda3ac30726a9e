// Stand-in for a string helper of the build (named only as jn3): m joins four strings.
package unnamed;

public final class jn3 {
    private jn3() {
    }

    public static String m(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
