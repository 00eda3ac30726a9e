// Stand-in for a component library's backend built from a context and the chosen registration.
package unnamed;

import android.content.Context;

public class DelegateBackend {
    public final Context context;
    public final DelegateCreatorRegistration registration;

    public DelegateBackend(Context context, DelegateCreatorRegistration registration) {
        this.context = context;
        this.registration = registration;
    }
}
