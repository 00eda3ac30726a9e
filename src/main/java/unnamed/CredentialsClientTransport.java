/*
 * Wraps a client transport so that a stream whose call options carry credentials starts only after
 * a token and metadata are fetched. Shutdown statuses are held back while such fetches are
 * pending. activeCount encodes both facts: it starts at Integer.MIN_VALUE + 1, and the first
 * shutdown adds Integer.MAX_VALUE. A negative value therefore means still open, and after shutdown
 * the value is the number still pending. Statuses that arrive while that number is above zero are
 * parked and later forwarded to the base class by drainPending.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CredentialsClientTransport extends ForwardingDelegate {

    public final ClientTransport delegate;

    /**
     * Parked by handleEvent and by sendRequest respectively, then cleared and forwarded by
     * drainPending.
     */
    public ConnectivityStatus pendingShutdown;
    public ConnectivityStatus pendingShutdownNow;
    /**
     * Volatile because newStream reads it without holding the lock.
     */
    public volatile ConnectivityStatus shutdownStatus;
    /**
     * Example: -2147483647 + 2147483647 = 0, so a shutdown with nothing pending lands exactly on
     * zero. With three credentialed streams counted first, the value is -2147483644, and it
     * becomes 3 after shutdown.
     */
    public final AtomicInteger activeCount = new AtomicInteger(-2147483647);  /* Integer.MIN_VALUE + 1 */
    /**
     * Handed to every MetadataApplier; newStream also reads its target when it rolls back an
     * increment.
     */
    public final IndexedCallback selfReference = new IndexedCallback(this, 5);

    public CredentialsClientTransport(CredentialsTransportFactory coroutineScope, ClientTransport delegate, String initialTokenSnapshot) {
        Checks.checkNotNull(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final void sendRequest(ConnectivityStatus status) {
        Checks.checkNotNull(status, "status");
        synchronized (this) {
            // The first shutdown records the status and flips the counter into its non-negative
            // range.
            if (activeCount.get() < 0) {
                shutdownStatus = status;
                activeCount.addAndGet(Integer.MAX_VALUE);
            } else if (pendingShutdownNow != null) {
                return;
            }

            // Pending fetches hold the call back, and drainPending forwards the parked status
            // later.
            if (activeCount.get() != 0) {
                pendingShutdownNow = status;
                return;
            }
        }

        super.sendRequest(status);
    }

    @Override
    public final ClientStream newStream(MethodDescriptor method, RequestHeaders headers, CallOptions callOptions, ClientStreamTracerBase[] tracerFactories) {
        CallCredentials callCredentials = callOptions.credentials;
        if (callCredentials == null) {
            callCredentials = null;
        }

        // Without credentials nothing is counted: after shutdown the stream fails with the stored
        // status, and otherwise it goes straight to the delegate.
        if (callCredentials == null) {
            if (activeCount.get() >= 0) {
                return new FailingClientStream(shutdownStatus, tracerFactories);
            }

            return delegate.newStream(method, headers, callOptions, tracerFactories);
        }

        MetadataApplier transportSetter = new MetadataApplier(delegate, method, headers, callOptions, selfReference, tracerFactories);

        // A result above zero means shutdown already happened. The increment is undone, and if
        // that brings the count back to zero, parked statuses are drained so they are not
        // stranded.
        if (activeCount.incrementAndGet() > 0) {
            CredentialsClientTransport transport = (CredentialsClientTransport) selfReference.target;
            if (transport.activeCount.decrementAndGet() == 0) {
                drainPending(transport);
            }
            return new FailingClientStream(shutdownStatus, tracerFactories);
        }

        // The token and the metadata are fetched together, and the listener runs on the direct
        // dispatcher. A throw from either source becomes an UNAUTHENTICATED failure of the applier
        // instead of escaping newStream.
        try {
            PendingResult fTokenData = callCredentials.tokenSource.fetch();
            PendingResult fMetadata = callCredentials.metadataSource.fetch();
            Futures.combine(fTokenData, fMetadata)
                    .addListener(Dispatchers.DIRECT, new CredentialsResultCallback(fTokenData, transportSetter, fMetadata));
        } catch (Throwable t) {
            transportSetter.fail(ConnectivityStatus.UNAUTHENTICATED.withDescription("Credentials should use fail() instead of throwing exceptions").withCause(t));
        }

        Object stats = transportSetter.lock;
        // Under the applier's lock, a stream it already produced is returned as is. Otherwise a
        // deferred stream is stored in both fields and returned.
        synchronized (stats) {
            ClientStream stream = transportSetter.returnedStream;
            if (stream == null) {
                DeferredClientStream deferred = new DeferredClientStream();
                stream = deferred;
                transportSetter.delayedStream = deferred;
                transportSetter.returnedStream = stream;
            }
            return stream;
        }
    }

    @Override
    public final ClientTransport getDelegate() {
        return delegate;
    }

    @Override
    public final void handleEvent(ConnectivityStatus status) {
        Checks.checkNotNull(status, "status");
        synchronized (this) {
            // Only the first shutdown is acted on; later calls return at once.
            if (activeCount.get() >= 0) {
                return;
            }

            shutdownStatus = status;
            activeCount.addAndGet(Integer.MAX_VALUE);

            if (activeCount.get() != 0) {
                pendingShutdown = status;
                return;
            }
        }

        super.handleEvent(status);
    }

    /**
     * Runs only at a zero count. Both parked statuses are taken and cleared under the lock, so
     * each is forwarded once. The forwarding happens after the lock is released, with the
     * handleEvent status first.
     */
    public static void drainPending(CredentialsClientTransport transport) {
        ConnectivityStatus endObservableObserver;
        ConnectivityStatus sendUnsubscribeCurrentState;
        synchronized (transport) {
            if (transport.activeCount.get() != 0) {
                return;
            }
            endObservableObserver = transport.pendingShutdown;
            sendUnsubscribeCurrentState = transport.pendingShutdownNow;
            transport.pendingShutdown = null;
            transport.pendingShutdownNow = null;
        }
        // Forward straight to the base implementation, bypassing this class's overrides.
        if (endObservableObserver != null) {
            transport.superHandleEvent(endObservableObserver);
        }

        if (sendUnsubscribeCurrentState != null) {
            transport.superSendRequest(sendUnsubscribeCurrentState);
        }
    }

    private void superHandleEvent(ConnectivityStatus status) {
        super.handleEvent(status);
    }

    private void superSendRequest(ConnectivityStatus status) {
        super.sendRequest(status);
    }
}
