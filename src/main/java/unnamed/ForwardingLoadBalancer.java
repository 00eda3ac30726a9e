/*
 * Abstract ChannelHandle that forwards each call to the handle returned by delegate(), which
 * subclasses supply. delegate() is called anew on every forwarded call, so it may return a
 * different handle over time. The getters and requestConnection are final, while shutdown,
 * updateAddresses and toString can be overridden to add behaviour around the forwarded call.
 */
package unnamed;

import java.util.List;

public abstract class ForwardingLoadBalancer extends ChannelHandle {
    public abstract ChannelHandle delegate();
    @Override
    public final List getAllAddresses() {
        return this.delegate().getAllAddresses();
    }
    @Override
    public final ChannelAttributes getAttributes() {
        return this.delegate().getAttributes();
    }
    @Override
    public final Object getInternalChannel() {
        return this.delegate().getInternalChannel();
    }
    @Override
    public final void requestConnection() {
        this.delegate().requestConnection();
    }
    @Override
    public void shutdown() {
        this.delegate().shutdown();
    }
    @Override
    public void updateAddresses(List serverInfo) {
        this.delegate().updateAddresses(serverInfo);
    }
    @Override
    public String toString() {
        // The string shows only the delegate, under the label delegate.
        ToStringBuilder helper = ToStringBuilderFactory.of(this);
        helper.add(this.delegate(), "delegate");
        return helper.toString();
    }
}
