/*
 * Passes the given message instance straight to the superclass constructor, adding nothing else.
 */
package app.ad.format;

import com.google.protobuf.A_2;
import com.google.protobuf.C_2;

public final class ResultBuilder extends A_2 {
    public ResultBuilder(C_2 messageCreator) {
        super(messageCreator);
    }
}
