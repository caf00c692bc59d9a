package unnamed;

/** Written from its caller (SectionContentLambda kind 7): a text field's value under its compiled name: the text (a). */
public final class he1 {
    public final String a;

    public he1(String text) {
        this.a = text;
    }
}
