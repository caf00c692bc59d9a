package unnamed;

/** Written from its caller (SelectionRenderContinuation): the text a text layout lays out (Compose's AnnotatedString, its plain text). */
public final class NavModel {
    public final String text;

    public NavModel(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
