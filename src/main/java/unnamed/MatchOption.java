package unnamed;

/** Written from its caller (ArticleShareAction kind 3): one alternative a text was tried against, by its label. */
public final class MatchOption {
    public final String label;

    public MatchOption(String label) {
        this.label = label;
    }
}
