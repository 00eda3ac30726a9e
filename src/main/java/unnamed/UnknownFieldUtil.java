/*
 * Parses protobuf fields the schema does not know about and stores them in an UnknownFieldStore.
 * Each store key is the field's tag rebuilt from its field number and wire type. Groups are parsed
 * recursively into nested stores, with a depth limit. getOrCreateUnknownFields lets a message stop
 * using the shared default store before fields are added to it.
 */
package unnamed;

import java.io.IOException;

public final class UnknownFieldUtil {

    // Gives the message its own mutable unknown-field store in place of the shared default one.
    public static UnknownFieldStore getOrCreateUnknownFields(Object message) {
        MessageBase base = (MessageBase) message;
        UnknownFieldStore unknownFields = base.unknownFields;
        if (unknownFields == UnknownFieldStore.DEFAULT_INSTANCE) {
            // The new store starts empty, with arrays of 8.
            unknownFields = new UnknownFieldStore(0, new int[8], new Object[8], true);
            base.unknownFields = unknownFields;
        }
        return unknownFields;
    }

    public static boolean parseUnknownField(int depth, InputReader inputReader, Object target) throws IOException {
        ValueReader valueReader = (ValueReader) inputReader.valueReader;
        int tag = inputReader.tag;
        // Example: tag 26 splits into field 3 (26 >>> 3) and wire type 2 (26 & 7), so it is stored
        // as length-delimited bytes under key 26.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        if (wireType == 0) {
            inputReader.setWireType(0);
            ((UnknownFieldStore) target).addField(fieldNumber << 3, valueReader.readVarint64());
            return true;
        }
        if (wireType == 1) {
            inputReader.setWireType(1);
            ((UnknownFieldStore) target).addField((fieldNumber << 3) | 1, valueReader.readFixed64());
            return true;
        }
        if (wireType == 2) {
            ((UnknownFieldStore) target).addField((fieldNumber << 3) | 2, inputReader.readBytes());
            return true;
        }
        if (wireType != 3) {
            if (wireType != 4) {
                if (wireType != 5) {
                    throw InvalidProtocolException.invalidWireType();
                }
                inputReader.setWireType(5);
                ((UnknownFieldStore) target).addField((fieldNumber << 3) | 5, valueReader.readFixed32());
                return true;
            }
            // Wire type 4 is an end-group tag. Returning false stops the enclosing group's loop,
            // which then checks the tag.
            return false;
        }
        UnknownFieldStore group = new UnknownFieldStore(0, new int[8], new Object[8], true);
        int endGroupTag = (fieldNumber << 3) | 4;
        int nextDepth = depth + 1;
        // The top level is depth 0. A group that would reach depth 100 is rejected before any of
        // its fields are read.
        if (nextDepth >= 100) {
            throw new InvalidProtocolException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
        // Fields are read into the group until nextTag yields Integer.MAX_VALUE or a nested call
        // returns false on an end-group tag.
        while (inputReader.nextTag() != Integer.MAX_VALUE && parseUnknownField(nextDepth, inputReader, group)) {
        }
        // Example: field 5 expects end tag 44 (5 << 3 | 4). Running out of input, or hitting
        // another group's end tag, leaves a different tag and throws.
        if (endGroupTag != inputReader.tag) {
            throw new InvalidProtocolException("Protocol message end-group tag did not match expected tag.");
        }
        // The group's mutable flag is cleared before it is added to target under its start-group
        // key.
        if (group.mutable) {
            group.mutable = false;
        }
        ((UnknownFieldStore) target).addField((fieldNumber << 3) | 3, group);
        return true;
    }
}
