package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/** kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity under the name and argument order its caller uses. */
public final class Arity {
    private Arity() {
    }

    public static Object check(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
