package unnamed;

/** Written from its caller (OptionsBuilder): builds a MapMode; a merge appends the other's wire bytes. */
public final class MapModeBuilder {
    public ByteData bytes = ByteData.EMPTY;
    /** The contract's effects as a list the caller may reset; they are kept in the bytes here. */
    public java.util.List items = java.util.Collections.emptyList();

    /** bitField: unused (the caller's constructor form). */
    public MapModeBuilder(int bitField) {
    }

    public void mergeFrom(MapMode message) {
        bytes = bytes.d(message.bytes);
    }

    public MapMode buildPartial() {
        return new MapMode(bytes);
    }
}
