package unnamed;

/** Written from its caller (OptionsBuilder; Kotlin metadata's TypeTable (the types a declaration refers to by index)): kept as its wire bytes. */
public final class PitchAlignmentMap extends WireMessage {
    public static final PitchAlignmentMap DEFAULT_INSTANCE = new PitchAlignmentMap(ByteData.EMPTY);

    public PitchAlignmentMap(ByteData bytes) {
        super(bytes);
    }

    public static PitchAlignmentMapBuilder newBuilder(PitchAlignmentMap prototype) {
        PitchAlignmentMapBuilder builder = new PitchAlignmentMapBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }
}
