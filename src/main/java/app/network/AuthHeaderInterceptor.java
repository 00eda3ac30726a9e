/*
 * Attaches two tokens to each outgoing call's request metadata. applyRequestMetadata asks each of
 * the two providers for a token and waits on both tasks together. It then hands both tasks and the
 * metadata applier to a completion callback, which runs on the default callback executor. Both
 * static header keys use the ASCII marshaller, so their values are sent as plain text headers.
 */
package app.network;

import auth.TokenProvider;

import callbacks.CompletionCallback;

import executor.CallbackExecutors;

import rpc.CallHandler;
import rpc.HeaderKey;
import rpc.HeaderValues;
import rpc.Headers2;
import rpc.HeaderMetadataKey;
import rpc.MetadataApplier;

import app.runtime.RequestInfo;

import taskutil.TaskCombiner;
import tasks.ReviewTask;

import java.util.BitSet;
import java.util.concurrent.Executor;

public final class AuthHeaderInterceptor extends CallHandler {
    public static final HeaderKey AUTHORIZATION_HEADER;
    public static final HeaderKey APP_CHECK_HEADER;
    public final TokenProvider authTokenProvider;
    public final TokenProvider appCheckTokenProvider;

    static {
        HeaderMetadataKey marshaller = Headers2.ASCII_MARSHALLER;
        BitSet validChars = HeaderValues.VALID_CHARS;
        AUTHORIZATION_HEADER = new HeaderKey("Authorization", marshaller);
        APP_CHECK_HEADER = new HeaderKey("x-firebase-appcheck", marshaller);
    }

    public AuthHeaderInterceptor(
            TokenProvider authTokenProvider,
            TokenProvider appCheckTokenProvider) {
        this.authTokenProvider = authTokenProvider;
        this.appCheckTokenProvider = appCheckTokenProvider;
    }

    @Override
    public final void applyRequestMetadata(RequestInfo requestInfo, Executor executor, MetadataApplier responseListener) {
        // Both token requests are issued before waiting on either, so neither fetch waits for the
        // other to start.
        ReviewTask authTokenTask = this.authTokenProvider.getToken();
        ReviewTask appCheckTokenTask = this.appCheckTokenProvider.getToken();
        // The callback receives the two original tasks rather than the combined one, so it reads
        // each token from its own task.
        TaskCombiner.whenAll(authTokenTask, appCheckTokenTask).addOnCompleteListener(CallbackExecutors.DEFAULT,
                new CompletionCallback(authTokenTask, responseListener, appCheckTokenTask, 7));
    }
}
