package unnamed;

/** Written from its caller (MultiStepLambda kind 3): ends a search: the query text is cleared. */
public final class SearchSupport {
    private SearchSupport() {
    }

    public static void reset(Object search, MutableState2 queryState) {
        queryState.setValue("");
    }
}
