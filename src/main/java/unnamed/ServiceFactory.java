/*
 * Builds an Injector from the application context. ServiceComponents supplies the context, app
 * scope and activity services. Two ComponentProviders over those components, with indexes 0 and 1,
 * and a ThreadPool built with 5 are each wrapped in a ProviderWrapper. All five slots of the
 * ComponentBundle share the single ProviderCollection.INSTANCE.
 */
package unnamed;

import android.content.Context;

public abstract class ServiceFactory {
    public static final Injector create(Context applicationContext) {
        ServiceComponents serviceComponents = new ServiceComponents(applicationContext);
        Context context = (Context) serviceComponents.context;
        AppScope appScope = (AppScope) serviceComponents.appScope;
        ComponentProvider cachedProvider = new ComponentProvider(serviceComponents, 0);
        ProviderWrapper appComponentProvider = new ProviderWrapper(cachedProvider);
        ProviderWrapper appScopeProvider = new ProviderWrapper(new ComponentProvider(serviceComponents, 1));
        ProviderWrapper interfaceProvider = new ProviderWrapper(new ThreadPool(5));
        ProviderCollection providerCollection = ProviderCollection.INSTANCE;
        ComponentBundle componentBundle = new ComponentBundle(providerCollection, providerCollection, providerCollection, providerCollection, providerCollection);
        return new Injector(context, appScope, appComponentProvider, appScopeProvider, interfaceProvider, componentBundle, (ActivityServices) serviceComponents.activityServices);
    }
}
