package unnamed;

/** Written from its caller (EpubImporter kind 18, which publishes it to the book screen's state): the state of an open book. */
public interface BookState {
}
