package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the default factory of a composition local that must always be provided or
 * computed (kind 12): calling it is an error.
 */
public final class DefaultProducer implements Function0<Object> {
    public final int kind;

    public DefaultProducer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("Unexpected call to default provider");
    }
}
