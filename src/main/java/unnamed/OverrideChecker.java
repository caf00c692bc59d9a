package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (FileTextReader; kotlin-reflect's OverridingUtil). The declarations here
 * carry no parameters or types, only a name and an owner, so a callable can override another when
 * their names match; the matcher (classifier equivalence) is kept for the types they don't expose.
 * Result code 1 is OVERRIDABLE, 3 INCOMPATIBLE.
 */
public final class OverrideChecker {
    public final Function2 matcher;

    public OverrideChecker(Function2 matcher) {
        this.matcher = matcher;
    }

    public Result checkOverridable(CallableDeclaration superDeclaration, CallableDeclaration subDeclaration, Object subClass,
            boolean checkReturnType) {
        if (!java.util.Objects.equals(superDeclaration.getName(), subDeclaration.getName())) {
            return new Result(3);
        }
        return new Result(1);
    }

    public static final class Result {
        private final int code;

        Result(int code) {
            this.code = code;
        }

        public int resultCode() {
            return code;
        }
    }
}
