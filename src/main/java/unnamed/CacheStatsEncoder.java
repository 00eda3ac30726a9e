/*
 * Writes a CacheStats value as two protobuf fields. The static block builds one descriptor per
 * field, pairing its name with a property map that holds a ProtobufTag under the Protobuf class
 * key. encode then hands both values to the context against those descriptors.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class CacheStatsEncoder implements ObjectEncoder {
  public static final CacheStatsEncoder INSTANCE = new CacheStatsEncoder();
  public static final FieldDescriptor CURRENT_CACHE_SIZE_BYTES;
  public static final FieldDescriptor MAX_CACHE_SIZE_BYTES;

  static {
    ProtobufTag currentTag = new ProtobufTag(1);
    HashMap currentProperties = new HashMap<>();
    currentProperties.put(Protobuf.class, currentTag);
    CURRENT_CACHE_SIZE_BYTES =
        new FieldDescriptor("currentCacheSizeBytes", MapUtil.valueMapTwo(currentProperties));
    ProtobufTag maxTag = new ProtobufTag(2);
    HashMap maxProperties = new HashMap<>();
    maxProperties.put(Protobuf.class, maxTag);
    MAX_CACHE_SIZE_BYTES =
        new FieldDescriptor("maxCacheSizeBytes", MapUtil.valueMapTwo(maxProperties));
  }

  @Override
  public final void encode(Object cacheStats, Object objectEncoderContext) throws IOException {
    CacheStats stats = (CacheStats) cacheStats;
    ValueHolder context = (ValueHolder) objectEncoderContext;
    // The current size goes with tag 1, then the maximum with tag 2. Either cast throws
    // ClassCastException for any other argument type.
    context.add(CURRENT_CACHE_SIZE_BYTES, stats.currentCacheSizeBytes);
    context.add(MAX_CACHE_SIZE_BYTES, stats.maxCacheSizeBytes);
  }
}
