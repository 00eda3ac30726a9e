/*
 * Makes providers from a payload picked by mode: mode 2 holds a PreferencesHolder, mode 1 an
 * AppHelper, and any other mode becomes 0 and holds a DefaultFactoryService shared across
 * instances. create wraps the payload in a BatchProvider or SimpleProvider that matches the mode.
 */
package unnamed;

public final class ProviderFactory implements ProviderSource {
    public static volatile DefaultFactoryService sharedFactory;
    public final Object payload;
    public int mode;

    public ProviderFactory(int mode) {
        this.mode = mode;
        switch (mode) {
            case 2:
                PreferencesHolder batcher = new PreferencesHolder(17);
                payload = batcher;
                break;
            case 1:
                AppHelper helper = new AppHelper(9);
                payload = helper;
                break;
            default:
                // The volatile field and a second check under the class lock stop a thread that
                // waited on the lock from replacing the instance the first thread created.
                if (sharedFactory == null) {
                    synchronized (ProviderFactory.class) {
                        if (sharedFactory == null) {
                            sharedFactory = new DefaultFactoryService();
                        }
                    }
                }
                // Any mode other than 1 or 2 is reset to 0 here, so create's default branch is
                // reached only for mode 2.
                this.mode = 0;
                payload = sharedFactory;
                break;
        }
    }

    @Override
    public final ProviderInstance create(BufferHolder holder) {
        return switch (this.mode) {
            case 0 -> new SimpleProvider((FactoryService) this.payload, 3);
            case 1 -> new SimpleProvider((AppHelper) this.payload, 1);
            default -> new BatchProvider((PreferencesHolder) this.payload);
        };
    }

    /**
     * Takes a given service in place of the shared one, always in mode 0.
     */
    public ProviderFactory(FactoryService service) {
        this.mode = 0;
        this.payload = service;
    }
}
