/*
 * Builds, once at class load, a ServiceComponents that maps seven types to singleton encoders,
 * with FallbackEncoder for any other type.
 */
package unnamed;

import java.util.HashMap;

public abstract class SerializerRegistry {
    public static final ServiceComponents registry;

    static {

        // The first map holds type-to-encoder entries; the second starts and stays empty here.
        HashMap serializerMapBuilder = new HashMap<>();
        HashMap builderValueMap = new HashMap<>();
        serializerMapBuilder.put(SerializerRegistry.class, RegistryEncoder.INSTANCE);
        // Each type is removed from the second map as it is added to the first, so no type is
        // registered in both.
        builderValueMap.remove(SerializerRegistry.class);
        serializerMapBuilder.put(MetricsRecord.class, MetricsRecordEncoder.INSTANCE);
        builderValueMap.remove(MetricsRecord.class);
        serializerMapBuilder.put(TimeRange.class, TimeRangeEncoder.INSTANCE);
        builderValueMap.remove(TimeRange.class);
        serializerMapBuilder.put(SourceMetrics.class, SourceMetricsEncoder.INSTANCE);
        builderValueMap.remove(SourceMetrics.class);
        serializerMapBuilder.put(DroppedEvent.class, DroppedEventEncoder.INSTANCE);
        builderValueMap.remove(DroppedEvent.class);
        serializerMapBuilder.put(GlobalStats.class, GlobalStatsEncoder.INSTANCE);
        builderValueMap.remove(GlobalStats.class);
        serializerMapBuilder.put(CacheStats.class, CacheStatsEncoder.INSTANCE);
        builderValueMap.remove(CacheStats.class);

        // Both maps are copied before being handed over; 24 and false are passed through
        // unchanged.
        registry = new ServiceComponents(
                new HashMap(serializerMapBuilder),
                new HashMap(builderValueMap),
                FallbackEncoder.INSTANCE,
                24,
                false
        );
    }
}
