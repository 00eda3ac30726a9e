/*
 * Abstract Binder base that is also an IInterface, with STUB_ID zero.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements RemoteBinderInterface, IInterface {
    public static final int STUB_ID = 0;
}
