/*
 * Protocol-buffer message with an int field 1 and a repeated field 2 of ItemMessage values, parsed
 * from a CodedInput and sized and written back to a CodedOutput. Parsing keeps unrecognised fields
 * as raw bytes, so writeTo emits them again. presenceBits records whether field 1 was set.
 * isInitialized requires that field and every item to be initialized. Both the initialized check
 * and the serialized size are memoized in fields where -1 means not yet computed.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedItemsMessage extends MessageBase {
    public static final MessageParser PARSER = new MessageParser(5);
    public static final RepeatedItemsMessage DEFAULT_INSTANCE;
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;
    /**
     * Bit 0 set means field 1 was present, even when its value is 0, and makes it count in the
     * size and in writeTo.
     */
    public int presenceBits;
    public List items;
    public int value;
    public ByteData unknownFields;

    static {
        final RepeatedItemsMessage instance;
        instance = new RepeatedItemsMessage();
        instance.value = 0;
        instance.items = Collections.emptyList();
        DEFAULT_INSTANCE = instance;
    }

    public RepeatedItemsMessage() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteData.EMPTY;
    }

    public RepeatedItemsMessage(final RepeatedItemsBuilder builder) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    public RepeatedItemsMessage(final CodedInput input, final com.google.protobuf.ExtensionRegistryLite extensionLookup) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        try {
            int done = 0;
            this.value = 0;
            this.items = Collections.emptyList();
            // Skipped unknown fields are re-encoded into this buffer, which becomes unknownFields
            // when parsing ends or fails.
            final ByteDataOutput unknownFieldsOutput = new ByteDataOutput();
            final CodedOutput unknownFieldsWriter = CodedOutput.newInstance(unknownFieldsOutput, 1);
            // Bit 2 means items has been swapped for a fresh ArrayList. Until then items is the
            // shared empty list, which rejects add().
            int mutableBits = 0;
            while (done == 0) {
                try {
                    try {
                        if (false) {
                            throw (InvalidMessageException) null;
                        }
                        // A tag of 0 means end of input and ends the loop.
                        final int tag = input.readTag();
                        if (tag != 0) {
                            // field 1: the int value
                            if (tag == 8) {
                                // Tag 8 is field 1 with wire type 0, a varint (1 << 3 | 0). Tag 18
                                // below is field 2 with wire type 2, length-delimited (2 << 3 |
                                // 2).
                                this.presenceBits |= 1;
                                this.value = input.readInt();
                                continue;
                            }
                            // field 2: one repeated item
                            if (tag == 18) {
                                if ((mutableBits & 2) != 2) {
                                    this.items = new ArrayList();
                                    mutableBits = 2;
                                }
                                this.items.add(input.readMessage(ItemMessage.PARSER, extensionLookup));
                                continue;
                            }
                            // skipField copies the unrecognised field into the unknown-field
                            // writer; a false return ends parsing just as tag 0 does.
                            if (input.skipField(tag, unknownFieldsWriter)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (final InvalidMessageException e) {
                        // The partly filled message travels with the exception, so callers can see
                        // what had been read before the failure.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (final IOException e) {
                        final InvalidMessageException wrapped = new InvalidMessageException(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw wrapped;
                    }
                } catch (final Throwable t) {
                    // Even on failure the list is frozen and the unknown fields saved, so the
                    // partial message attached to the exception has its final shape.
                    if ((mutableBits & 2) == 2) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        unknownFieldsWriter.flush();
                    } catch (final IOException ignored) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toByteData();
                    }
                    throw t;
                }
            }
            if ((mutableBits & 2) == 2) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                unknownFieldsWriter.flush();
            } catch (final IOException ignored) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteData();
            }
        } catch (final Throwable undeclared) {
            // Any throwable, checked ones included, is rethrown unchanged through rethrowUnchecked
            // rather than wrapped.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // Field 1 is required: without it the message is uninitialized whatever the items hold,
        // and that result is cached as 0.
        if ((this.presenceBits & 0x1) != 0x1) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < this.items.size(); ++i) {
            if (!((ItemMessage)this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int size;
        if ((this.presenceBits & 0x1) == 0x1) {
            // Field 1 counts only when its presence bit is set. Each item adds its tag, length
            // prefix and body through computeMessageSize, and the raw unknown-field bytes are
            // added last.
            size = (CodedOutput.computeIntSize(1, this.value) + 0);
        }
        else {
            size = 0;
        }
        int total = size;
        for (int i = 0; i < this.items.size(); ++i) {
            total += CodedOutput.computeMessageSize(2, (SerializableMessage)this.items.get(i));
        }
        return this.memoizedSerializedSize = total + this.unknownFields.size();
    }

    @Override
    public final ProtoMessageBuilder newBuilder() {
        final RepeatedItemsBuilder builder = new RepeatedItemsBuilder(0);
        builder.items = Collections.emptyList();
        return builder;
    }

    @Override
    public final ProtoMessageBuilder toBuilder() {
        final RepeatedItemsBuilder builder = new RepeatedItemsBuilder(0);
        builder.items = Collections.emptyList();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(final CodedOutput output) {
        // Fills the size cache before writing; the returned value is not otherwise used here.
        this.getSerializedSize();
        if ((this.presenceBits & 0x1) == 0x1) {
            output.writeInt(1, this.value);
        }
        for (int i = 0; i < this.items.size(); ++i) {
            output.writeMessage(2, (SerializableMessage)this.items.get(i));
        }
        // Unknown fields are written back unchanged, after all known fields.
        output.writeRawBytes(this.unknownFields);
    }

    /**
     * Throws any Throwable without declaring it, through an unchecked cast to T. The
     * RuntimeException return type lets callers write throw rethrowUnchecked(...) so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
