package unnamed;

/** Written from its callers (kotlin-reflect's operator Check): a rule on a function, with the text shown when it fails. */
public abstract class FunctionCheck {
    public final String description;
    public final int kind;

    public FunctionCheck(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    public abstract boolean matches(FunctionInfo function);

    /** Null when the function passes, else the rule's text. */
    public final String check(FunctionInfo function) {
        return matches(function) ? null : description;
    }
}
