/*
 * Implements Channel by forwarding each call to getDelegate(), which is called anew every time, so
 * a subclass may return a different delegate over time. Only sendRequest and handleEvent are not
 * final, so subclasses can intercept just those two; toString reports the delegate under the name
 * delegate.
 */
package unnamed;

public abstract class ForwardingDelegate implements Channel  {

    public abstract Channel getDelegate();

    @Override
    public final TypeKey getChannel() {
        return getDelegate().getChannel();
    }

    @Override
    public void sendRequest(ConnectivityStatus request) {
        getDelegate().sendRequest(request);
    }

    @Override
    public final Runnable wrapTask(Task runnable) {
        return getDelegate().wrapTask(runnable);
    }

    @Override
    public void handleEvent(ConnectivityStatus event) {
        getDelegate().handleEvent(event);
    }

    @Override
    public final Attributes getAttributes() {
        return getDelegate().getAttributes();
    }


    @Override
    public final String toString() {
        ToStringBuilder toStringBuilder = ToStringBuilderFactory.create(this);
        toStringBuilder.add(getDelegate(), "delegate");
        return toStringBuilder.toString();
    }

}
