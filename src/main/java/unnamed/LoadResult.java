package unnamed;

/** Written from its callers (EpubImporter case 10; Readium's Try): a read's value or its error. */
public abstract class LoadResult {
}
