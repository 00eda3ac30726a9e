/*
 * Builds a RequestMediaSource for each item from a context, cache, buffer pool and size limit
 * fixed at construction; the option, flag and copy methods return the same instance, so every
 * caller shares that state.
 */
package unnamed;

import java.util.Objects;

public final class RequestHandlerFactory implements MediaFactory {
    public final ContextProvider context;
    public final RealmTransactionAction cache;
    public final SignalsManager pool;
    public final BufferPool buffers;
    public final int maxBufferSize;

    public RequestHandlerFactory(ContextProvider contextProvider, StorageProvider cacheDir) {
        RealmTransactionAction cache = new RealmTransactionAction(cacheDir, 17);
        SignalsManager pool = new SignalsManager(10);
        BufferPool buffers = new BufferPool(10);
        this.context = contextProvider;
        this.cache = cache;
        this.pool = pool;
        this.buffers = buffers;
        maxBufferSize = 1048576;
    }

    @Override
    public BaseMediaSource2 create(MediaItemSource spec) {
        // An item with null properties fails here with NullPointerException before any source is
        // made.
        Objects.requireNonNull(spec.properties);
        return new RequestMediaSource(
                spec,
                context,
                cache,
                SourceDefaults.defaultPolicy,
                buffers,
                maxBufferSize,
                null
        );
    }

    @Override
    public MediaFactory withOptions(FactoryOption options) {
        // The options argument is not applied; callers get this same factory back.
        return this;
    }

    @Override
    public MediaFactory withFlag(boolean flag) {
        return this;
    }

    @Override
    public MediaFactory copy() {
        return this;
    }
}
