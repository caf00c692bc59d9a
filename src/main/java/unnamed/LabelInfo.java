package unnamed;

/** Written from its caller (ComposeContentLambda kind 19): the label a text classification gives its action. */
public final class LabelInfo {
    public final String label;

    public LabelInfo(String label) {
        this.label = label;
    }
}
