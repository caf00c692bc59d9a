package unnamed;

/** Written from its callers (EpubImporter case 10; Readium's Try.Failure). */
public final class LoadFailure extends LoadResult {
    public final FailureInfo error;

    public LoadFailure(FailureInfo error) {
        this.error = error;
    }
}
