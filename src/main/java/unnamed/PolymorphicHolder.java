package unnamed;

import kotlin.reflect.KClass;

/** Written from its caller (LambdaDispatcher kind 21, the polymorphic serializer's descriptor builder): holds the base class whose name the "value" element carries. */
public final class PolymorphicHolder {
    public final KClass serializer;

    public PolymorphicHolder(KClass baseClass) {
        this.serializer = baseClass;
    }
}
