/*
 * Message type holding one payload, which is a request, an error or a transaction, plus a kind and
 * a source id. The static setters write fields directly: payloadCase records which payload is held
 * (2 request, 3 error, 4 transaction), and presenceBits mark kind (bit 1) and source id (bit 2) as
 * set. handleMethod answers the base class's numbered requests for initialization state, schema, a
 * new instance, a builder and the default instance.
 */
package unnamed;

public final class ProtoPayload extends ContentModelWrapper
{
	private static final ProtoPayload DEFAULT_INSTANCE;
	private int presenceBits;
	private Object payloadValue;
	private int kind;
	private int sourceId;
	private int payloadCase = 0;
	
	static
	{
		DEFAULT_INSTANCE = new ProtoPayload();
		ContentModelWrapper.registerDefaultInstance(ProtoPayload.class, DEFAULT_INSTANCE);
	}
	
	public static void setSourceId(ProtoPayload payload, PayloadSource id)
	{
		payload.sourceId = id.number;
		payload.presenceBits |= 2;
	}
	
	public static void setRequestPayload(ProtoPayload payload, RequestPayload requestPayload)
	{
		payload.payloadValue = requestPayload;
		payload.payloadCase = 2;
	}
	
	public static void setTransactionPayload(ProtoPayload payload, TransactionPayload transactionPayload)
	{
		payload.payloadValue = transactionPayload;
		payload.payloadCase = 4;
	}
	
	public static void setErrorPayload(ProtoPayload payload, ErrorPayload errorPayload)
	{
		payload.payloadValue = errorPayload;
		payload.payloadCase = 3;
	}
	
	public static void setKind(ProtoPayload payload, int kind)
	{
		// The stored kind is one less than the argument; for example, setKind(p, 3) stores 2.
		payload.kind = kind - 1;
		payload.presenceBits |= 1;
	}
	
	public static ProtoPayloadBuilder newBuilder()
	{
		return (ProtoPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
	}
	
	public final TransactionPayload getTransactionPayload()
	{
		if (payloadCase == 4)
			return (TransactionPayload) payloadValue;
		// Any other payload case, including none set, yields the default instance instead of null.
		return TransactionPayload.getDefaultInstance();
	}
	
	@Override
	public final Object handleMethod(int intValue)
	{
		switch (intValue - 1)
		{
			case 0:
				return (byte) 1;
			case 2:
				Object[] objArr = { "", "", "", "", EnumVerifiers.KIND, RequestPayload.class, ErrorPayload.class, TransactionPayload.class, "", EnumVerifiers.SOURCE };
				return new ProtoSchema(DEFAULT_INSTANCE, "", objArr);
			case 3:
				return new ProtoPayload();
			case 4:
				return new ProtoPayloadBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
		}
		// A request number outside the handled cases throws a NullPointerException.
		throw null;
	}
}
