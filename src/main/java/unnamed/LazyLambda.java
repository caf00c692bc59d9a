package unnamed;

import kotlin.jvm.functions.Function0;

/** Written from its caller (DeferredScope, which makes its getter lazily with kind 13): kind 13 makes the property's getter. */
public final class LazyLambda implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public LazyLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind == 13) {
            return new ScopeImpl((ScopedProperty) owner);
        }
        throw new IllegalArgumentException("LazyLambda kind " + kind);
    }
}
