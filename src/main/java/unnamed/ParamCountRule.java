/*
 * Checks how many value parameters a function has, in two forms: at least a given count, or
 * exactly two. Each form passes a matching message to FunctionCheck.
 */
package unnamed;

public final class ParamCountRule extends FunctionCheck {
    public ParamCountRule(int expectedCount) {
        // A count above 1 appends "s" to the message, so 1 gives "parameter" and 3 gives
        // "parameters".
        super(HashCombiner.numberedBuilder("must have at least ", " value parameter", expectedCount)
                .append(expectedCount > 1 ? "s" : "").toString(), 1);
        this.mode = 0;
        this.expectedCount = expectedCount;
    }

    public ParamCountRule() {
        super("must have exactly 2 value parameters", 1);
        this.mode = 1;
        this.expectedCount = 2;
    }

    // 0: at least expectedCount parameters, otherwise exactly expectedCount
    public final int mode;
    public final int expectedCount;

    @Override
    public final boolean matches(FunctionInfo function) {
        // Mode 0 compares with >=; any other mode requires equality.
        switch (mode) {
            case 0:
                return function.getValueParameters().size() >= expectedCount;
            default:
                return function.getValueParameters().size() == expectedCount;
        }
    }
}
