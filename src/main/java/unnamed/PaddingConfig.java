/*
 * Pairs a Kotlin class reference with a handler, null-checking both in the constructor.
 */
package unnamed;

import kotlin.reflect.KClass;

public final class PaddingConfig {
    public final KClass serializer;

    public final SuspendStep handler;

    public PaddingConfig(KClass scope, SuspendStep handler) {
        scope.getClass();
        handler.getClass();
        this.serializer = scope;
        this.handler = handler;
    }
}
