package unnamed;

/** Written from its caller (SectionContentLambda kind 8, via no3.a): a menu item's colours (text colour, packed). */
public final class oo3 {
    public final long textColor;

    public oo3(long textColor) {
        this.textColor = textColor;
    }
}
