/*
 * A Callable whose call() takes one of eleven actions, chosen by the kind code. Each action casts
 * the stored target to the type that action expects, so the target and the kind must match, or a
 * ClassCastException follows. Codes 6, 7, 10 and every unlisted code run the value through
 * Encoders.encoder. The others build results, such as a response, a proxy holder or view signals,
 * or they act on a connection, monitor or chat client. The two special constructors fix the kind
 * at 5 and 2 and keep only their first argument as the target.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzavr;
import com.google.android.gms.internal.ads.zzavt;
import com.google.android.gms.internal.ads.zzavu;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class DispatchingCallable implements Callable {
    public final int kind;
    public final Object target;
    
    public DispatchingCallable(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    /**
     * Only chatController is kept, and call() then runs the disconnect path.
     */
    public DispatchingCallable(final ChatController chatController, final ChatSession session, final String s) {
        this.kind = 5;
        this.target = chatController;
    }
    
    public DispatchingCallable(final Monitor monitor, final Hasher hasher) {
        this.kind = 2;
        this.target = monitor;
    }
    
    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            default: {
                final Wrapper wrapper = (Wrapper)this.target;
                // The fallback for any kind not listed below, such as 11, which expects a Wrapper
                // target.
                return Encoders.encoder.encode(wrapper.value);
            }
            case 10: {
                final Payload payload = (Payload)this.target;
                return Encoders.encoder.encode(payload.value);
            }
            case 9: {
                final ProtoRequest protoRequest = (ProtoRequest)this.target;
                final String priorProtocol = protoRequest.request.priorProtocol;
                // Builds a zzavt from the request options and a zzavr holding the prior protocol
                // and false, then wraps it in a zzavu.
                final zzavt handshake = zzavt.zzt(protoRequest.options, new zzavr(priorProtocol, false));
                return new zzavu(handshake);
            }
            case 8: {
                final ResolverConfig config = UriResolver.config;
                final UriResolver resolver = Services.instance.uriResolver;
                // Resolves the target Uri through the static UriResolver.resolve.
                return UriResolver.resolve((Uri)this.target);
            }
            case 7: {
                final Envelope envelope = (Envelope)this.target;
                return Encoders.encoder.encode(envelope.value);
            }
            case 6: {
                final MlKitContext mlKitContext = (MlKitContext)this.target;
                return Encoders.encoder.encode(mlKitContext.value);
            }
            case 5: {
                final ChatController chatController = (ChatController)this.target;
                // Disconnects the client, checks its endpoint with Components.verify and closes
                // it. The call then always ends in IllegalStateException, so it never returns a
                // value.
                chatController.client.disconnect();
                final Endpoint endpoint = chatController.client.endpoint;
                Components.verify(endpoint);
                endpoint.close();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 4: {
                final Request request = (Request)this.target;
                return new Response(request.limit);
            }
            case 3: {
                final ViewSignalsHost viewSignalsHost = (ViewSignalsHost)this.target;
                return viewSignalsHost.getViewSignals();
            }
            case 2: {
                ((Monitor)this.target).worker.start();
                return null;
            }
            case 1: {
                final JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface)this.target;
                final ProxyHolder proxyHolder = new ProxyHolder();
                proxyHolder.boundary = jsReplyProxyBoundaryInterface;
                return proxyHolder;
            }
            case 0: {
                final Connection connection = (Connection)this.target;
                // Locks the connection, so that connect, reset and the retry counter are not
                // interleaved with other code that locks the same object. Nothing happens unless a
                // socket is present. A retry count is set back to zero only when the connection is
                // ready after connect.
                synchronized (connection) {
                    final Connection connection2 = (Connection)this.target;
                    if (connection2.socket != null) {
                        connection2.connect();
                        if (((Connection)this.target).isReady()) {
                            ((Connection)this.target).reset();
                            ((Connection)this.target).retries = 0;
                        }
                    }
                }
                return null;
            }
        }
    }
}
