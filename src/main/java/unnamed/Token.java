package unnamed;

/** Written from its callers (MiscUtils.makePair, makeTriple): a text token and its flag. */
public final class Token {
    public final String text;
    public final boolean flag;

    public Token(String text, boolean flag) {
        this.text = text;
        this.flag = flag;
    }
}
