package unnamed;

/**
 * Written from its callers (ComposeContentLambda kind 16, a filter menu row; FilterLambda, a filter chip's text): a
 * search filter option and its label; the row's check marks the one chosen (the same instance).
 */
public final class Filter {
    private final String label;

    public Filter(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }
}
