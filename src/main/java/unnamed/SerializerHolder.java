package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Written from its caller (SerializerProvider, a JSON object's companion as kotlinx-serialization-json's JsonObject has
 * it): the serializer that companion hands out, the tree's JsonObjectSerializer (the one first-commit serializer of a
 * public JSON class that nothing else returns).
 */
public final class SerializerHolder {
    public static final KSerializer SERIALIZER = JsonObjectSerializer.INSTANCE;

    private SerializerHolder() {
    }
}
