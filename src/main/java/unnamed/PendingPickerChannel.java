/*
 * Hands out client transports for calls according to the subchannel picker held in pickerRef.
 * Until setPicker first replaces the INITIAL_PICKER sentinel, create queues a PendingStream
 * through the channel's sync executor, or returns a failing transport once the channel is shut
 * down. That first replacement resumes the channel's pending streams. After it, pickStream routes
 * calls directly: a null picker uses the fallback channel, a RoutingPicker adds the chosen
 * subchannel as a call option before using the fallback, and any other picker is wrapped in a
 * PickerStream.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class PendingPickerChannel extends SessionFactory {
    public final AtomicReference pickerRef;
    public final FallbackChannel fallbackChannel;
    public final ManagedChannel channel;
    public final String authority;

    public PendingPickerChannel(ManagedChannel managedChannel, String authority) {
        this.channel = managedChannel;
        this.pickerRef = new AtomicReference(ManagedChannel.INITIAL_PICKER);
        this.fallbackChannel = new FallbackChannel(this);
        NullChecks.checkNotNull(authority, "authority");
        this.authority = authority;
    }

    @Override
    public final ClientTransport create(MethodDescriptor methodDescriptor, CallOptions callOptions) {
        ManagedChannel managedChannel = this.channel;
        Executor executor = managedChannel.syncExecutor;
        AtomicReference atomicReference = this.pickerRef;
        // Fast path that skips the sync executor once a real picker is in place.
        if (atomicReference.get() != ManagedChannel.INITIAL_PICKER) {
            return pickStream(methodDescriptor, callOptions);
        }
        executor.execute(new ChannelRunnable(this, 2));
        // Checked again after scheduling the task, because another thread may have called
        // setPicker in between.
        if (atomicReference.get() != ManagedChannel.INITIAL_PICKER) {
            return pickStream(methodDescriptor, callOptions);
        }
        if (managedChannel.shutdown.get()) {
            return new FailingClientTransport(2);
        }
        // Captures the caller's Context now so the pending stream keeps it until it resumes.
        Context context = Context.current();
        PendingStream pendingStream = new PendingStream(this, context, methodDescriptor, callOptions);
        executor.execute(new TaskRunnable(11, this, pendingStream));
        return pendingStream;
    }

    public final ClientTransport pickStream(MethodDescriptor methodDescriptor, CallOptions callOptions) {
        SubchannelPicker subchannelPicker = (SubchannelPicker) this.pickerRef.get();
        FallbackChannel fallbackChannel = this.fallbackChannel;
        if (subchannelPicker == null) {
            return fallbackChannel.create(methodDescriptor, callOptions);
        }
        if (subchannelPicker instanceof RoutingPicker) {
            // Look up by full method name, then by service name, then fall back to the default.
            RoutingState routingState = ((RoutingPicker) subchannelPicker).routingState;
            // Example: a call whose full method name has no entry but whose service does gets that
            // service's subchannel; with neither and no default, the call goes to the fallback
            // with its options unchanged.
            Subchannel subchannel = (Subchannel) routingState.byMethod.get((String) methodDescriptor.fullMethodName);
            if (subchannel == null) {
                subchannel = (Subchannel) routingState.byService.get((String) methodDescriptor.serviceName);
            }
            if (subchannel == null) {
                subchannel = routingState.defaultSubchannel;
            }
            if (subchannel != null) {
                callOptions = callOptions.withOption(Subchannel.CALL_OPTION_KEY, subchannel);
            }
            return fallbackChannel.create(methodDescriptor, callOptions);
        }
        return new PickerStream(subchannelPicker, fallbackChannel, this.channel.callExecutor, methodDescriptor, callOptions);
    }

    public final void setPicker(SubchannelPicker subchannelPicker) {
        AtomicReference atomicReference = this.pickerRef;
        SubchannelPicker previousPicker = (SubchannelPicker) atomicReference.get();
        atomicReference.set(subchannelPicker);
        // Only the change away from the sentinel resumes pending streams; later picker swaps leave
        // them alone.
        if (previousPicker == ManagedChannel.INITIAL_PICKER) {
            Collection collection = this.channel.pendingStreams;
            if (collection != null) {
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    ((PendingStream) it.next()).resume();
                }
            }
        }
    }
}
