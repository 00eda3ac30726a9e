// Stand-in for protobuf's InvalidProtocolBufferException (protobuf is not on this build's class path).
package unnamed;

import java.io.IOException;

public class InvalidProtoException extends IOException {
    public InvalidProtoException(String message) {
        super(message);
    }
}
