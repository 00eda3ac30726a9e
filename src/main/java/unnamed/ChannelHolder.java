/*
 * Immutable wrapper holding the ChannelRef given at construction.
 */
package unnamed;

public final class ChannelHolder {

    public final ChannelRef channel;

    public ChannelHolder(ChannelRef outerChannel) {
        this.channel = outerChannel;
    }
}
