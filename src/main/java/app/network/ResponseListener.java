/*
 * Call listener that hands each stream event to a handler's task queue instead of processing it on
 * the calling thread. Headers and close go in as dispatch tasks. Each message is numbered and
 * queued, then one more message is requested. Any throwable raised while queuing goes to the
 * listener's error handler rather than back to the caller.
 */
package app.network;

import dispatch.DispatchRunnable;
import dispatch.MessageRunnable;

import queue.TaskQueue;

import rpc.CallHandler;
import rpc.ClientCall;
import rpc.Headers2;
import rpc.TrailerHeaders;

import stream.StreamHandler;

public final class ResponseListener extends CallHandler {
    public final RpcChannel listener;
    public final StreamHandler dispatcher;
    public final ClientCall[] calls;

    public ResponseListener(RpcChannel listener, StreamHandler dispatcher, ClientCall[] calls) {
        this.listener = listener;
        this.dispatcher = dispatcher;
        this.calls = calls;
    }

    @Override
    public final void onClose(TrailerHeaders trailingResponseHeaders, Headers2 trailers) {
        try {
            StreamHandler handler = this.dispatcher;
            DispatchRunnable task = new DispatchRunnable(handler, 12, trailingResponseHeaders);
            ((TaskQueue) handler.executor).enqueue(task);
        } catch (Throwable th) {
            this.listener.errorHandler.onError(th);
        }
    }

    @Override
    public final void onHeaders(Headers2 headers) {
        try {
            StreamHandler handler = this.dispatcher;
            DispatchRunnable task = new DispatchRunnable(handler, 11, headers);
            ((TaskQueue) handler.executor).enqueue(task);
        } catch (Throwable th) {
            this.listener.errorHandler.onError(th);
        }
    }

    @Override // rpc.CallHandler
    public final void onMessage(Object response) {
        try {
            StreamHandler handler = this.dispatcher;
            // The count is computed before enqueuing but stored only after enqueue returns, so a
            // failed enqueue leaves messageCount unchanged; the first message gets number 1.
            int count = handler.messageCount + 1;
            MessageRunnable task = new MessageRunnable(count, 1, handler, response);
            ((TaskQueue) handler.executor).enqueue(task);
            handler.messageCount = count;
            // Requesting one message after each one received keeps a single message outstanding on
            // the first call.
            this.calls[0].request(1);
        } catch (Throwable th) {
            this.listener.errorHandler.onError(th);
        }
    }

    @Override // rpc.CallHandler
    public final void onReady() {
    }
}
