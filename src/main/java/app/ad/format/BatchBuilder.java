/*
 * Builder type returned by BatchRequest.newBuilder; it passes the given message straight to the
 * superclass constructor.
 */
package app.ad.format;

import com.google.protobuf.A_2;
import com.google.protobuf.C_2;

public final class BatchBuilder extends A_2 {
    public BatchBuilder(C_2 messageCreator) {
        super(messageCreator);
    }
}
