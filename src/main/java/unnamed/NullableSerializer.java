package unnamed;

import kotlinx.serialization.KSerializer;

/** kotlinx's NullableSerializer as the callers build it; the int is the shrinker's constructor tag, unused. */
public final class NullableSerializer extends WrappedSerializer {
    public NullableSerializer(KSerializer serializer, int tag) {
        super(new kotlinx.serialization.internal.NullableSerializer(serializer));
    }
}
