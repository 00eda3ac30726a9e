// Stand-in for firebase-database's EventRegistration (named only as vf1): a = zombied flag,
// b = the zombie event manager it is recorded in, c = user-initiated flag; a(spec) = clone(spec).
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class vf1 {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public ip5 b;
    public boolean c;

    public abstract vf1 a(ow3 spec);
}
