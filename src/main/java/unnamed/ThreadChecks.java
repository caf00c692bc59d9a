package unnamed;

/** Written from its caller (BlockCallContinuation): kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity, checked before a block is called as a function of that arity. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static Object M(int arity, Object block) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }
}
