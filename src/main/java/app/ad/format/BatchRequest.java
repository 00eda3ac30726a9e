/*
 * A message class with one repeated field, batch_, whose elements are Operation values. The static
 * block creates the single default instance and registers it through C_2.z, and newBuilder and n
 * both start from it. The static addAllBatch and clearBatch change a passed request in place,
 * while getBatchList returns the live list rather than a copy.
 */
package app.ad.format;

import com.google.protobuf.B_2;
import com.google.protobuf.C_2;
import com.google.protobuf.K_2;
import com.google.protobuf.a_2;
import com.google.protobuf.b_2;
import com.google.protobuf.j0_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.n0_2;
import common.Ordinals;
import java.util.List;

public final class BatchRequest extends C_2 {
    private static final BatchRequest DEFAULT_INSTANCE;
    private static volatile j0_2 PARSER;
    public static final int BATCH_FIELD_NUMBER = 1;
    /**
     * Starts as the static m0_2.d list shared by new instances, and clearBatch puts it back.
     */
    private K_2 batch_ = m0_2.d;

    static {
        C_2.z(BatchRequest.class, DEFAULT_INSTANCE = new BatchRequest());
    }

    public static void addAllBatch(BatchRequest request, Iterable iterable) {
        K_2 batch;
        // Copy the list first when it is not mutable.
        if (!((b_2) (batch = request.batch_)).a) {
            request.batch_ = C_2.u(batch);
        }
        a_2.b(iterable, request.batch_);
    }

    public static void clearBatch(BatchRequest request) {
        // Makes a null request throw NullPointerException before the field is written.
        request.getClass();
        request.batch_ = m0_2.d;
    }

    public static BatchRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BatchBuilder newBuilder() {
        return (BatchBuilder)DEFAULT_INSTANCE.m();
    }

    public final List getBatchList() {
        return this.batch_;
    }

    @Override
    public final Object n(int n) {
        // Any ordinal outside 0 to 6 falls through to the UnsupportedOperationException below.
        switch (Ordinals.ordinal(n)) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Pairs the batch_ field name with Operation as its element class for the n0_2
                // schema object.
                Object[] objects = new Object[]{"batch_", Operation.class};
                return new n0_2(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new BatchRequest();
            }
            case 4: {
                return new BatchBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // PARSER is volatile and is rechecked under the class lock, so concurrent first
                // calls create only one B_2.
                j0_2 parser = PARSER;
                if (parser != null) return PARSER;
                synchronized (BatchRequest.class) {
                    parser = PARSER;
                    if (parser != null) return PARSER;
                    PARSER = parser = new B_2(DEFAULT_INSTANCE);
                    return PARSER;
                }
            }
        }
        throw new UnsupportedOperationException();
    }
}
