package unnamed;

/** LocalDocumentIndex.Companion. */
public final class LocalDocumentIndexCompanion {
}
