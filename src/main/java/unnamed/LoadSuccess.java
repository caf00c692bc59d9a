package unnamed;

/** Written from its callers (EpubImporter case 10; Readium's Try.Success). */
public final class LoadSuccess extends LoadResult {
    public final Object value;

    public LoadSuccess(Object value) {
        this.value = value;
    }
}
