package unnamed;

import kotlinx.serialization.KSerializer;

/** Written from LoadMode (its Companion), as LazySerializerHolder is ImageFilterMode's: the serializer, made by LoadMode's lazy on first use. */
public final class LoadModeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) LoadMode.LAZY_VALUE.getValue();
    }
}
