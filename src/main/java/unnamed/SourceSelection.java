package unnamed;

/** Written from its caller (EditorActionHandler 7): the part of a source a SourceMapper is made for. */
public interface SourceSelection {
}
