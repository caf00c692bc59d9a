package unnamed;

/** Written from its caller (OptionsBuilder; Kotlin metadata's Contract (a function's contract effects)): kept as its wire bytes. */
public final class MapMode extends WireMessage {
    public static final MapMode DEFAULT_INSTANCE = new MapMode(ByteData.EMPTY);

    public MapMode(ByteData bytes) {
        super(bytes);
    }

    public static MapModeBuilder newBuilder(MapMode prototype) {
        MapModeBuilder builder = new MapModeBuilder(0);
        builder.mergeFrom(prototype);
        return builder;
    }
}
