/*
 * Protobuf accessor contract, shared by messages and builders, exposing a values list.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ValuesOrBuilder extends MessageLiteOrBuilder {
    public List getValuesList();
}
