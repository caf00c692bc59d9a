package unnamed;

/** Written from its caller (OptionsBuilder): builds a TextSettings; a merge appends the other's wire bytes. */
public final class TextSettingsBuilder {
    public ByteData bytes = ByteData.EMPTY;

    public void mergeFrom(TextSettings message) {
        bytes = bytes.d(message.bytes);
    }

    /** Merges the length-delimited message next in the input, then builds. */
    public TextSettings withBytes(com.google.protobuf.CodedInputStream in) throws java.io.IOException {
        bytes = bytes.d(new ByteData(in.readByteArray()));
        return buildPartial();
    }

    public TextSettings buildPartial() {
        return new TextSettings(bytes);
    }
}
