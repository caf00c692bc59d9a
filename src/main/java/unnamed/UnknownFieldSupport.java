/*
 * Stores protobuf fields that a message does not recognize in an UnknownFieldSet. unknownFieldsOf
 * swaps the shared EMPTY set for a fresh one before handing it out, so callers can add to it.
 * mergeField decodes the reader's current tag, records one field keyed by its re-packed tag, and
 * calls itself for groups. It returns false on an end-group tag so the caller's read loop can
 * stop.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

public final class UnknownFieldSupport {
    public static UnknownFieldSet unknownFieldsOf(Object obj) {
        GeneratedMessage generatedMessage = (GeneratedMessage) obj;
        // Compared by identity, since EMPTY is one shared instance that must never receive fields.
        if (generatedMessage.unknownFields == UnknownFieldSet.EMPTY) {
            generatedMessage.unknownFields = UnknownFieldSet.create();
        }
        return generatedMessage.unknownFields;
    }

    public static boolean mergeField(Object obj, FieldInputReader executionContext) {
        try {
            ByteString readBytes;
            int tag = executionContext.tag;
            CodedInputStream decoder = (CodedInputStream) executionContext.input;
            // A tag packs the field number above three wire-type bits.
            int fieldNumber = tag >>> 3;
            // Tag 26 splits into field 3 and wire type 2, a length-delimited field.
            int wireType = tag & 7;
            // Each branch re-packs the field number with its own wire type as the key, so field 3
            // as a varint is stored under 24.
            if (wireType == 0) {
                // Each scalar branch asks the reader to confirm the wire type before reading.
                executionContext.expectWireType(0);
                long varint = decoder.readInt64();
                ((UnknownFieldSet) obj).addField(fieldNumber << 3, varint);
                return true;
            } else if (wireType == 1) {
                executionContext.expectWireType(1);
                long fixed64 = decoder.readFixed64();
                ((UnknownFieldSet) obj).addField((fieldNumber << 3) | 1, fixed64);
                return true;
            } else if (wireType == 2) {
                readBytes = executionContext.readBytes();
                ((UnknownFieldSet) obj).addField((fieldNumber << 3) | 2, readBytes);
                return true;
            } else if (wireType == 3) {
                UnknownFieldSet group = UnknownFieldSet.create();
                int endTag = (fieldNumber << 3) | 4;
                // Nested fields are read into the group until readTag returns Integer.MAX_VALUE or
                // a nested mergeField returns false on an end-group tag.
                while (executionContext.readTag() != Integer.MAX_VALUE && mergeField(group, executionContext)) {
                }
                // The tag that ended the loop must be the end-group tag for the same field, so
                // field 3 expects 28; anything else, including running out of input, fails.
                if (endTag == executionContext.tag) {
                    // The group is made immutable before being added to its parent.
                    group.mutable = false;
                    ((UnknownFieldSet) obj).addField((fieldNumber << 3) | 3, group);
                    return true;
                }
                throw new ProtocolException("Protocol message end-group tag did not match expected tag.");
            } else if (wireType == 4) {
                // An end-group tag stores nothing and returns false so the enclosing group loop
                // ends.
                return false;
            } else {
                if (wireType == 5) {
                    executionContext.expectWireType(5);
                    int fixed32 = decoder.readFixed32();
                    ((UnknownFieldSet) obj).addField((fieldNumber << 3) | 5, fixed32);
                    return true;
                }
                // Wire types 6 and 7 are not defined, so they fail here.
                throw ProtocolException.invalidWireType();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
