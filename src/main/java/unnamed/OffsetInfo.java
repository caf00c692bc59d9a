package unnamed;

/**
 * Written from its callers (NoteFactory, OfficialFindMatch, ReaderUtils2): a reading point in a
 * text, as the block (textIndex) and character offset in it, the distance from the viewport top
 * and the generation of the text it was taken from.
 */
public final class OffsetInfo {
    public final double viewportOffset;
    public final int textIndex;
    public final int charOffset;
    public final int generation;

    public OffsetInfo(double viewportOffset, int textIndex, int charOffset, int generation) {
        this.viewportOffset = viewportOffset;
        this.textIndex = textIndex;
        this.charOffset = charOffset;
        this.generation = generation;
    }
}
