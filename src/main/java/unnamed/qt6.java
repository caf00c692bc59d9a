package unnamed;

/** Written from its caller (SectionContentLambda kind 7): a text field's text style under its compiled name (passed on as is). */
public final class qt6 {
    public final Object style;

    public qt6(Object style) {
        this.style = style;
    }
}
