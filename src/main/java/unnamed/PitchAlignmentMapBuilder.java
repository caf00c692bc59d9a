package unnamed;

/** Written from its caller (OptionsBuilder): builds a PitchAlignmentMap; a merge appends the other's wire bytes. */
public final class PitchAlignmentMapBuilder {
    public ByteData bytes = ByteData.EMPTY;

    public void mergeFrom(PitchAlignmentMap message) {
        bytes = bytes.d(message.bytes);
    }

    public PitchAlignmentMap buildPartial() {
        return new PitchAlignmentMap(bytes);
    }
}
