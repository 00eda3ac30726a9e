/*
 * Handles one fetch result by reading a single string child from the request's snapshot node. If
 * the registration is still live and the string is non-empty, it sets that string as the
 * AppRemoteConfig listener's apiKey. It then writes the key, a fetched flag and a timestamp into
 * the shared PreferenceManager, and only after all three writes posts ApiKeyFetchedEvent on the
 * default EventDispatcher. A null or empty value, or any exception on the way, leaves config and
 * preferences untouched and posts nothing.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ApiKeyFetcher implements DispatchableEvent {

    public final FetchRegistration holder;
    public final ApiKeyRequest request;

    public ApiKeyFetcher(FetchRegistration holder, ApiKeyRequest query) {
        this.holder = holder;
        this.request = query;
    }

    @Override
    public final void dispatch() {
        FetchRegistration holder = this.holder;

        // A removed registration gets no delivery at all, so a cancelled listener is never
        // updated.
        if (!holder.removed.get()) {
            // The cast is outside the try, so a listener of another type throws out of dispatch
            // instead of being printed.
            AppRemoteConfig config = (AppRemoteConfig) holder.listenerHolder.listener;

            try {
                ApiKeyRequest query = this.request;

                String childPath = StringDecoder.decode("YXBpX2tleQ==");
                query.reference.child(childPath);

                // The child is read from the in-memory node held by the request, wrapped, and
                // converted to String; an absent child yields a null value and so no update.
                String apiKey = (String) ValueConverter.convert(
                        String.class,
                        ResponseHelper.wrap(query.indexedNode.node.getChild(new Path2(childPath))).node.getValue()
                );

                // Both null and "" skip the whole block, so a blank key never overwrites one
                // stored earlier.
                if (apiKey != null && apiKey.length() != 0) {

                    config.apiKey = apiKey;

                    // The shared fallback PreferenceManager is created lazily; each of the three
                    // writes repeats the check, so whichever runs first creates it.
                    if (PreferenceManager.fallbackInstance == null) {
                        PreferenceManager.fallbackInstance = new PreferenceManager(20);
                    }
                    PreferenceManager prefs = PreferenceManager.fallbackInstance;
                    prefs.getClass();
                    prefs.putPreference(apiKey, "database_api_key");

                    if (PreferenceManager.fallbackInstance == null) {
                        PreferenceManager.fallbackInstance = new PreferenceManager(20);
                    }
                    PreferenceManager prefs2 = PreferenceManager.fallbackInstance;
                    prefs2.getClass();
                    prefs2.putPreference(Boolean.valueOf(true), "fetched_api_key");

                    if (PreferenceManager.fallbackInstance == null) {
                        PreferenceManager.fallbackInstance = new PreferenceManager(20);
                    }
                    PreferenceManager prefs3 = PreferenceManager.fallbackInstance;
                    prefs3.getClass();
                    // The pattern is month/day/year with a 24-hour clock; the US locale keeps the
                    // digits and separators fixed whatever the device language.
                    prefs3.putPreference(
                            new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US)
                                    .format(new Date()),
                            "time_fetched_api_key"
                    );

                    EventDispatcher.getDefault().post(new ApiKeyFetchedEvent());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final String toString() {
        // Combines the reference path, a 5-character generated id and the node's value, so two
        // calls on the same event give different text.
        ApiKeyRequest query = this.request;
        return query.reference.path + ": " + IdGenerator.generate(5) + ": " +
                query.indexedNode.node.getValue(true);
    }
}
