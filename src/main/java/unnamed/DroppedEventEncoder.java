/*
 * Encodes a DroppedEvent into a ValueHolder by writing its dropped-event count as a number and its
 * reason as an object, each under a field descriptor carrying a FieldTag. One shared INSTANCE
 * holds no per-call state.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class DroppedEventEncoder implements af3 {
  public static final DroppedEventEncoder INSTANCE = new DroppedEventEncoder();

  public static final zj1 eventsDroppedCountField;

  public static final zj1 reasonField;

  static {
    // The descriptors carry tags 1 and 3; this encoder writes no field with tag 2.
    FieldTagImpl countTag = new FieldTagImpl(1);
    HashMap countProperties = new HashMap<>();
    countProperties.put(FieldTag.class, countTag);
    eventsDroppedCountField = new zj1("eventsDroppedCount", ContextUtils.toUnmodifiableMap(countProperties));
    FieldTagImpl reasonTag = new FieldTagImpl(3);
    HashMap reasonProperties = new HashMap<>();
    reasonProperties.put(FieldTag.class, reasonTag);
    reasonField = new zj1("reason", ContextUtils.toUnmodifiableMap(reasonProperties));
  }

  @Override
  public final void a(Object value, Object context) throws IOException {
    // Both arguments are cast without checks, so any other value or context type throws
    // ClassCastException.
    DroppedEvent droppedEvent = (DroppedEvent) value;
    ValueHolder valueHolder = (ValueHolder) context;
    valueHolder.addNumber(eventsDroppedCountField, droppedEvent.eventsDroppedCount);
    valueHolder.addObject(reasonField, droppedEvent.reason);
  }
}
