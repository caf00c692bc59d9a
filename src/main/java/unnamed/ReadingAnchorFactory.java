package unnamed;

/** ReadingAnchor.Companion. */
public final class ReadingAnchorFactory {
}
