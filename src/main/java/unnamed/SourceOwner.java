package unnamed;

/** Written from its caller (EditorActionHandler 7, a bound constructor reference): what owns the sources SourceMapper maps. */
public interface SourceOwner {
}
