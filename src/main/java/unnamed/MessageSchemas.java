package unnamed;

public abstract class MessageSchemas {
    /**
     * Entry schema with string keys and message values, defaulting to the PreferenceValue default
     * instance.
     */
    public static final EntrySchema SCHEMA = new EntrySchema(FieldType.STRING, FieldType.MESSAGE, PreferenceValue.getDefaultInstance());
}
