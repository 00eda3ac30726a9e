// Stand-in for firebase-database's ValueEventRegistration (named only as pc5): the app's value
// listener registered at a query spec of a repo (f = the spec). Events reach the listener only
// while the registration is not zombied (see uf1).
package unnamed;

import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.Repo;

public final class pc5 extends vf1 {
    public final Repo d;
    public final ValueEventListener e;
    public final ow3 f;

    public pc5(Repo repo, ValueEventListener listener, ow3 spec) {
        this.d = repo;
        this.e = listener;
        this.f = spec;
    }

    @Override
    public vf1 a(ow3 spec) {
        return new pc5(d, e, spec);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof pc5)) {
            return false;
        }
        pc5 o = (pc5) other;
        return o.e.equals(e) && o.d == d && o.f.equals(f);
    }

    @Override
    public int hashCode() {
        return (e.hashCode() * 31 + d.hashCode()) * 31 + f.hashCode();
    }
}
