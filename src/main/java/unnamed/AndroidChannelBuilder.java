/*
 * Builds channels by handing configuration to the wrapped ChannelProvider and wrapping the
 * provider's built channel, together with the context field, in a ChannelListener. The constructor
 * leaves context unset, so whatever it holds when build() runs is what the listener receives.
 * Loading the class first attempts to create an OkHttpProvider instance, without affecting any
 * builder.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public final class AndroidChannelBuilder extends ChannelBuilder {

    public Context context;
    public final ChannelProvider provider;

    // Tries to instantiate the OkHttp channel provider when the class loads; failures are only logged.
    static {
        loadProvider: {
            Class<? extends ManagedProvider> providerClass;
            try {
                providerClass = OkHttpProvider.class.asSubclass(ManagedProvider.class);
            } catch (ClassCastException e) {
                Log.w("AndroidChannelBuilder", "Couldn't cast OkHttpChannelProvider to ManagedChannelProvider", e);
                // The labeled break skips the construction step when the cast fails, so only one
                // warning is logged.
                break loadProvider;
            }
            ManagedProvider managedProvider;
            try {
                managedProvider = providerClass.getConstructor(null).newInstance(null);
            } catch (Exception e) {
                Log.w("AndroidChannelBuilder", "Failed to construct OkHttpChannelProvider", e);
                break loadProvider;
            }
        }
    }

    public AndroidChannelBuilder(ChannelProvider channelProvider) {
        this.provider = channelProvider;
    }

    @Override
    public final BuilderDelegate delegate() {
        // The delegate is the same provider that build() later calls, so settings applied through
        // the delegate reach the built channel.
        return this.provider;
    }

    @Override
    public final ChannelHandle build() {
        return new ChannelListener(this.provider.build(), this.context);
    }
}
