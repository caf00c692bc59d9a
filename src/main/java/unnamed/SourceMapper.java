package unnamed;

/** Written from its caller (EditorActionHandler 7): maps one selection of its owner's sources. */
public final class SourceMapper {
    public final SourceOwner owner;
    public final SourceSelection selection;

    public SourceMapper(SourceOwner owner, SourceSelection selection) {
        this.owner = owner;
        this.selection = selection;
    }
}
