package unnamed;

/**
 * Written for OptionsBuilder's sub-messages (TextSettings, PitchAlignmentMap, MapMode): a message kept as its wire
 * bytes. Merging two is reading their concatenation, as protobuf defines it, so a merge appends the bytes.
 */
public abstract class WireMessage {
    public final ByteData bytes;

    protected WireMessage(ByteData bytes) {
        this.bytes = bytes;
    }
}
