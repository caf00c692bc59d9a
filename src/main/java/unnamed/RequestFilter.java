/*
 * Implements a protocol-buffer message with three optional fields: field 1 is the Variance enum
 * visibility, field 2 is the nested TypeMessage config, and field 3 is the integer value.
 * presenceBits records which fields were set, with bits 1, 2 and 4 for fields 1, 2 and 3.
 * getSerializedSize and writeTo emit only fields whose bit is set, followed by the preserved
 * unknownFields bytes. The parsing constructor fills the fields from a CodedInput. isInitialized
 * and getSerializedSize cache their answers, and the cache stays correct only while the message is
 * not changed after construction.
 */
package unnamed;

import java.io.IOException;

public final class RequestFilter extends ProtoMessageBase {
    public static final ProtoParser PARSER = new ProtoParser(23);
    public static final RequestFilter DEFAULT_INSTANCE;

    public int presenceBits;
    public Variance visibility;
    public TypeMessage config;
    public int value;
    public ByteData unknownFields;

    /**
     * -1 means not yet computed, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;

    static {
        // DEFAULT_INSTANCE has presenceBits of 0, so it serializes only its empty unknown fields.
        RequestFilter instance = new RequestFilter();
        DEFAULT_INSTANCE = instance;
        instance.visibility = Variance.INV;
        instance.config = TypeMessage.DEFAULT_INSTANCE;
        instance.value = 0;
    }

    public RequestFilter() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteData.EMPTY;
    }

    public RequestFilter(RequestFilterBuilder builder) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    public RequestFilter(CodedInput input, KeyedEntryMap extensionRegistry) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.visibility = Variance.INV;
        this.config = TypeMessage.DEFAULT_INSTANCE;
        this.value = 0;

        // Unrecognised fields and out-of-range enum numbers are re-encoded into this buffer and
        // become unknownFields, so they survive a parse and rewrite.
        ByteDataOutput unknownFields = new ByteDataOutput();
        CodedOutput output = CodedOutput.newInstance(unknownFields, 1);

        try {
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // A tag is the field number shifted left by 3 plus the wire type. 8 is
                        // field 1 as a varint, 18 is field 2 length-delimited, and 24 is field 3
                        // as a varint. Tag 0 marks the end of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            int varianceNumber = input.readEnum();
                            Variance variance = null;
                            switch (varianceNumber) {
                                case 0:
                                    variance = Variance.IN;
                                    break;
                                case 1:
                                    variance = Variance.OUT;
                                    break;
                                case 2:
                                    variance = Variance.INV;
                                    break;
                                case 3:
                                    variance = Variance.STAR;
                                    break;
                            }
                            // An enum number outside 0 to 3 is kept as its raw tag and number
                            // instead of being dropped, and field 1 stays unset.
                            if (variance == null) {
                                output.writeRawVarint32(tag);
                                output.writeRawVarint32(varianceNumber);
                            } else {
                                this.presenceBits |= 1;
                                this.visibility = variance;
                            }
                        } else if (tag == 18) {
                            TypeMessageBuilder configBuilder = null;
                            // A repeated field 2 is merged into the earlier config rather than
                            // replacing it, as protobuf does for embedded messages.
                            if ((this.presenceBits & 2) == 2) {
                                TypeMessage existingConfig = this.config;
                                existingConfig.getClass();
                                configBuilder = TypeMessage.newBuilder(existingConfig);
                            }
                            this.config = (TypeMessage) input.readMessage(TypeMessage.PARSER, extensionRegistry);
                            if (configBuilder != null) {
                                configBuilder.mergeFrom(this.config);
                                this.config = configBuilder.build();
                            }
                            this.presenceBits |= 2;
                        } else if (tag == 24) {
                            this.presenceBits |= 4;
                            // Field 3 is read with readEnum but stored as a plain int, with no
                            // range check.
                            this.value = input.readEnum();
                        } else if (!input.skipField(tag, output)) {
                            done = true;
                        }
                    } catch (InvalidMessageException e) {
                        // The partly parsed message is attached to the exception, and an
                        // IOException is wrapped so callers see one exception type.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        InvalidMessageException wrapper = new InvalidMessageException(e.getMessage());
                        wrapper.unfinishedMessage = this;
                        throw wrapper;
                    }
                } catch (Throwable th) {
                    // Even when parsing throws, the unknown bytes read so far are flushed into
                    // unknownFields before the exception propagates.
                    try {
                        output.flush();
                    } catch (IOException e) {
                    } finally {
                        this.unknownFields = unknownFields.toByteData();
                    }
                    throw th;
                }
            }
            try {
                output.flush();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFields.toByteData();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // Only a present config can make the message uninitialised; the message has no required
        // fields of its own.
        if ((this.presenceBits & 2) == 2 && !this.config.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        int total = 0;
        // For example, with only bits 1 and 4 set, the size is the enum size for field 1 plus the
        // int32 size for field 3 plus the size of unknownFields.
        if ((this.presenceBits & 1) == 1) {
            total = CodedOutput.computeEnumSize(1, this.visibility.value);
        }
        if ((this.presenceBits & 2) == 2) {
            total += CodedOutput.computeMessageSize(2, this.config);
        }
        if ((this.presenceBits & 4) == 4) {
            total += CodedOutput.computeInt32Size(3, this.value);
        }
        total += this.unknownFields.size();
        this.memoizedSerializedSize = total;

        return total;
    }

    @Override
    public final ProtoMessageBuilder newBuilderForType() {
        return RequestFilterBuilder.create();
    }

    @Override
    public final ProtoMessageBuilder toBuilder() {
        RequestFilterBuilder builder = RequestFilterBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Fills the size cache before writing; the returned size is not used here.
        getSerializedSize();
        if ((this.presenceBits & 1) == 1) {
            output.writeEnum(1, this.visibility.value);
        }
        if ((this.presenceBits & 2) == 2) {
            output.writeMessage(2, this.config);
        }
        if ((this.presenceBits & 4) == 4) {
            output.writeInt32(3, this.value);
        }
        output.writeRawBytes(this.unknownFields);
    }

    // rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
