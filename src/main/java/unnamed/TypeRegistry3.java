/*
 * Static setup passes um5.u a nested chain of um5.k calls on ex5.class, with um5.o levels 7 down
 * to 2 around an innermost vv5(1). The method a returns on no path: it throws when obj is null and
 * throws ClassCastException for any other obj.
 */
package unnamed;

public final class TypeRegistry3 implements af3 {
    public static final TypeRegistry3 INSTANCE = new TypeRegistry3();

    static {
        um5.u(um5.k(ex5.class,
                um5.o(7,
                um5.k(ex5.class,
                um5.o(6,
                um5.k(ex5.class,
                um5.o(5,
                um5.k(ex5.class,
                um5.o(4,
                um5.k(ex5.class,
                um5.o(3,
                um5.k(ex5.class,
                um5.o(2,
                um5.k(ex5.class, new vv5(1)))))))))))))));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            bf3 output = (bf3) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
