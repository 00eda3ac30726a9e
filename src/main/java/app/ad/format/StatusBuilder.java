/*
 * Passes the given message instance straight to the superclass constructor, adding nothing else.
 */
package app.ad.format;

import com.google.protobuf.A_2;
import com.google.protobuf.C_2;

public final class StatusBuilder extends A_2 {
    public StatusBuilder(C_2 messageCreator) {
        super(messageCreator);
    }
}
