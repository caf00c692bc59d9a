/*
 * Reads and writes a JsonObject as a map from String keys to JsonElement values by way of
 * LinkedHashMapSerializer, reusing the descriptor of the library's JsonObjectSerializer. Both
 * directions first make the Json-specific conversion, which throws for a decoder or encoder that
 * is not Json-backed, even though its result is unused.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlinx.serialization.json.JsonObject;

public final class JsonObjectSerializer implements KSerializer {
   public static final JsonObjectSerializer INSTANCE = new JsonObjectSerializer();
   public static final SerialDescriptor descriptor = kotlinx.serialization.json.JsonObjectSerializer.INSTANCE.getDescriptor();

   @Override
   public final Object deserialize(Decoder decoder) {
      JsonElementSerializersKt.asJsonDecoder(decoder);
      StringSerializer keySerializer = StringSerializer.INSTANCE;
      JsonElementSerializer valueSerializer = JsonElementSerializer.INSTANCE;
      // A LinkedHashMap keeps the keys in the order they were decoded, and the map is then wrapped
      // as a JsonObject.
      Map map = (Map) new LinkedHashMapSerializer(keySerializer, valueSerializer).deserialize(decoder);
      return new JsonObject(map);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      JsonObject obj = (JsonObject) value;
      JsonElementSerializersKt.asJsonEncoder(encoder);
      StringSerializer keySerializer = StringSerializer.INSTANCE;
      JsonElementSerializer valueSerializer = JsonElementSerializer.INSTANCE;
      // JsonObject is itself a Map, so it goes straight to the map serializer and is written in
      // its own iteration order.
      new LinkedHashMapSerializer(keySerializer, valueSerializer).serialize(encoder, obj);
   }
}
