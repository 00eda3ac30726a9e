/*
 * Passes the given message instance straight to the superclass constructor, adding nothing else.
 */
package app.ad.format;

import com.google.protobuf.A_2;
import com.google.protobuf.C_2;

public final class ItemBuilder extends A_2 {
    public ItemBuilder(C_2 messageCreator) {
        super(messageCreator);
    }
}
