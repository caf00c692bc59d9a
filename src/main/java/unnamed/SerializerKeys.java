package unnamed;

import kotlin.jvm.functions.Function0;

/** Written from its caller (QueryObserver kind 24): LocalOverscrollConfiguration, by default a PlainObjectSerializer (OverscrollConfiguration()). */
public final class SerializerKeys {
    public static final g42 serializerKey = new g42((Function0<Object>) PlainObjectSerializer::new);

    private SerializerKeys() {
    }
}
