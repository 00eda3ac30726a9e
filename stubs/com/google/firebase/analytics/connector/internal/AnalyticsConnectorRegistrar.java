// Stand-in for Firebase Analytics' connector registrar: with no analytics here, the connector factory makes none.
package com.google.firebase.analytics.connector.internal;

import unnamed.DependencyContainer;

public class AnalyticsConnectorRegistrar {
    public static Object zza(DependencyContainer container) {
        return null;
    }
}
