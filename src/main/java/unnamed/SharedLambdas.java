package unnamed;

import kotlin.jvm.functions.Function2;

/** Written from its callers (FileTextReader): shared lambdas; callable owners are never equivalent by default. */
public final class SharedLambdas {
    public static final Function2 DEFAULT_OWNER_EQUIVALENCE = (first, second) -> Boolean.FALSE;

    private SharedLambdas() {
    }
}
