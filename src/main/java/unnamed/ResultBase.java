package unnamed;

/** Written from its callers: base of results carrying a code (FailedResult). */
public abstract class ResultBase {
    public final int code;

    public ResultBase(int code) {
        this.code = code;
    }
}
