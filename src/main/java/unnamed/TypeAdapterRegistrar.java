/*
 * On class initialization, registers one RecordType entry with EncoderRegistry, built inside out.
 * RecordTypeCreator(1) is wrapped by using, sentinelValue 2, using, sentinelValue 3 and using
 * again. INSTANCE is the shared encoder.
 */
package unnamed;

public final class TypeAdapterRegistrar implements ValueEncoder {
   public static final TypeAdapterRegistrar INSTANCE = new TypeAdapterRegistrar();

   static {
      EncoderRegistry.register(EncoderRegistry.using(RecordType.class, EncoderRegistry.sentinelValue(3, EncoderRegistry.using(RecordType.class, EncoderRegistry.sentinelValue(2, EncoderRegistry.using(RecordType.class, new RecordTypeCreator(1)))))));
   }

   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         EncoderContext encoderContext = (EncoderContext)context;
         throw null;
      }

      throw new ClassCastException();
   }
}
