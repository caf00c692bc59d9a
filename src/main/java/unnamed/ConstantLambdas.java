package unnamed;

import kotlin.jvm.functions.Function1;

/** Written from its callers (FileTextReader): kind 10 gives a module's primitive array type for the captured kind. */
public final class ConstantLambdas implements Function1 {
    public final int kind;
    public final Object captured;

    public ConstantLambdas(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object module) {
        if (kind != 10) {
            throw new IllegalStateException("kind " + kind);
        }
        return ((ModuleContext) module).builtIns().primitiveArrayType((PrimitiveKind) captured);
    }
}
