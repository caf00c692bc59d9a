package unnamed;

import java.io.IOException;

/**
 * Written from its caller (RequestFilter): kotlin metadata's ProtoBuf.Type message, which RequestFilter
 * (a type argument) nests. Its fields are carried as read, so it is written back unchanged.
 */
public final class TypeMessage extends ProtoMessageBase {
    public static final TypeMessage DEFAULT_INSTANCE = new TypeMessage(ByteData.EMPTY);
    public static final MessageReader PARSER = (input, extensions) -> new TypeMessage(input.readRemainingBytes());
    public final ByteData fields;

    public TypeMessage(ByteData fields) {
        this.fields = fields;
    }

    public static TypeMessageBuilder newBuilder(TypeMessage prototype) {
        TypeMessageBuilder builder = new TypeMessageBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public int getSerializedSize() {
        return fields.size();
    }

    @Override
    public ProtoMessageBuilder newBuilderForType() {
        return new TypeMessageBuilder();
    }

    @Override
    public ProtoMessageBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public void writeTo(CodedOutput output) {
        output.writeRawBytes(fields);
    }
}
