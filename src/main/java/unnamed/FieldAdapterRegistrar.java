/*
 * On class initialization, passes a ConfigEntry binding to ConfigEntryCreator(1) into
 * EncoderRegistry.register; INSTANCE is the shared encoder object.
 */
package unnamed;

public final class FieldAdapterRegistrar implements ValueEncoder {
   public static final FieldAdapterRegistrar INSTANCE = new FieldAdapterRegistrar();

   static {
      EncoderRegistry.register(EncoderRegistry.bind(ConfigEntry.class, new ConfigEntryCreator(1)));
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
