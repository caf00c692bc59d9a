package unnamed;

/** Written from its caller (ComposeContentLambda kind 16, a filter menu row): a search filter option, its label; the row's check marks the one chosen (the same instance). */
public final class Filter {
    public final String label;

    public Filter(String label) {
        this.label = label;
    }
}
