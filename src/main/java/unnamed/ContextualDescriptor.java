package unnamed;

import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Written from its caller (ComposeUiHelpers.getSerialClass; kotlinx-serialization's ContextDescriptor,
 * which is not public): a descriptor that carries the class b it was captured for.
 */
public abstract class ContextualDescriptor implements SerialDescriptor {
    public final SerialDescriptor original;
    public final KClass<?> b;

    protected ContextualDescriptor(SerialDescriptor original, KClass<?> b) {
        this.original = original;
        this.b = b;
    }
}
